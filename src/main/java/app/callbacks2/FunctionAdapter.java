/*
 * Lets one Kotlin Function1 act as an RxJava Function, Predicate or Consumer. apply returns what
 * the function returns, test casts that result to a boolean, and accept calls the function and
 * drops its result. apply and test go through FunctionCalls.invokeChecked, passing the function
 * and the argument each with a text label. accept calls invoke directly, without that helper.
 */
package app.callbacks2;

import app.functions.FunctionCalls;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Adapts one Function1 to three functional interfaces. kind is stored per instance, but every
 * branch of apply() and accept() makes the same call, so kind never changes behaviour.
 */
public final class FunctionAdapter implements Function, Predicate, Consumer {
  public static final int STABILITY = 0;

  /**
   * Picks a case in apply and accept. apply has no case 14, so a kind of 14 falls to its default,
   * which makes the same call as every other case.
   */
  public final int kind;

  /**
   * The wrapped function; every method hands it p0 unchanged.
   */
  public final Function1 function;

  /**
   * No argument is checked here, so a null function is not rejected until it is called.
   */
  public FunctionAdapter(Function1 function1, int i) {
    super();
    kind = i;
    function = function1;
  }

  @Override
  public final Object apply(Object p0) {
    // Example: with kind 7 and p0 "x" the result is invokeChecked(function, "$tmp0", "x", "p0",
    // "x"), the same call that kind 0 or 99 would make.
    int kind = this.kind;
    Function1 function = this.function;
    Object result = null;
    switch (kind) {
      case 0: {
        int z = PreOrderMenuSearchFragment.stable;
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      }
      case 1: {
        int z = PreOrderMenuSearchFragment.stable;
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      }
      case 2:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 3:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 4:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 5:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 6:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 7:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 8:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 9:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 10:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 11:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 12:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 13:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 15:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 16:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 17:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 18:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 19:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 20:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 21:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 22:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 23:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 24:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 25:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 26:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 27:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      case 28:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
        break;
      // Reached for 14, for negative kinds and for any kind above 28.
      default:
        result = FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
    }
    return result;
  }

  @Override
  public final boolean test(Object p0) {
    // The result is cast to Boolean and unboxed, so the function must return a non-null Boolean;
    // any other type throws ClassCastException, and null throws NullPointerException.
    boolean result = (Boolean) FunctionCalls.invokeChecked(function, "$tmp0", p0, "p0", p0);
    return result;
  }

  @Override
  public final void accept(Object p0) {
    int kind = this.kind;
    Function1 function = this.function;
    // Unlike apply, this switch has a case 14, yet every branch calls invoke and ignores its
    // return value.
    switch (kind) {
      case 0:
        function.invoke(p0);
        break;
      case 1:
        function.invoke(p0);
        break;
      case 2:
        function.invoke(p0);
        break;
      case 3:
        function.invoke(p0);
        break;
      case 4:
        function.invoke(p0);
        break;
      case 5:
        function.invoke(p0);
        break;
      case 6:
        function.invoke(p0);
        break;
      case 7:
        function.invoke(p0);
        break;
      case 8:
        function.invoke(p0);
        break;
      case 9:
        function.invoke(p0);
        break;
      case 10:
        function.invoke(p0);
        break;
      case 11:
        function.invoke(p0);
        break;
      case 12:
        function.invoke(p0);
        break;
      case 13:
        function.invoke(p0);
        break;
      case 14:
        function.invoke(p0);
        break;
      case 15:
        function.invoke(p0);
        break;
      case 16:
        function.invoke(p0);
        break;
      case 17:
        function.invoke(p0);
        break;
      case 18:
        function.invoke(p0);
        break;
      case 19:
        function.invoke(p0);
        break;
      case 20:
        function.invoke(p0);
        break;
      case 21:
        function.invoke(p0);
        break;
      case 22:
        function.invoke(p0);
        break;
      case 23:
        function.invoke(p0);
        break;
      case 24:
        function.invoke(p0);
        break;
      case 25:
        function.invoke(p0);
        break;
      case 26:
        function.invoke(p0);
        break;
      case 27:
        function.invoke(p0);
        break;
      case 28:
        function.invoke(p0);
        break;
      default:
        function.invoke(p0);
    }
  }
}
