/*
 * Adapts a one-argument Kotlin function to RxJava's Consumer: accept passes each received value to
 * function and drops the result. kind selects among nineteen numbered cases and a default, yet
 * each of them calls m_2.t on the function and then ends in the same call, function.invoke(value).
 */
package app.factories;

import award.AwardCardView;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import app.debugconfig.m_2;

public final class Function1Consumer implements Consumer {

   /**
    * Chosen by the caller at construction and never changed; any int is accepted, since values
    * outside 0 to 18 land in the default case.
    */
   public final int kind;
   /**
    * Invoked once per accept call, with the received value as its only argument; whatever it
    * returns is ignored.
    */
   public final Function1 function;


   public Function1Consumer(Function1 function, int kind) {
      this.kind = kind;

      this.function = function;
   }

   @Override
   public final void accept(Object value) {

      // Every branch below ends in the same invoke call, so a new kind needs no new case unless it
      // must act differently.
      switch (this.kind) {
         case 0: {
            m_2.t(this.function, "$tmp0");
            // An exception thrown by function is not caught here and propagates out of accept to
            // its caller.
            this.function.invoke(value);
            break;
         }
         case 1: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 2: {
            int i = AwardCardView.DEFAULT_INDEX;
            m_2.t(this.function, "$tmp0");

            this.function.invoke(value);
            break;
         }
         case 3: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 4: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 5: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 6: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 7: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 8: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 9: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 10: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 11: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 12: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 13: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 14: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 15: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 16: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 17: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         case 18: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
         // Reached for every kind above 18 and for every negative kind.
         default: {
            m_2.t(this.function, "$tmp0");
            this.function.invoke(value);
            break;
         }
      }
   }
}
