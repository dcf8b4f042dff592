/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes every item it
 * receives to the stored function and drops whatever the function returns. The integer variant
 * selects a branch of a switch. Each of the 29 numbered branches and the default run the same
 * steps: a null check on the function, then a call to it with the item. So the variant decides
 * which branch runs but never changes the outcome. PreorderPresenter builds one with variant 0
 * around an error logger and one with variant 14 around a navigator action.
 */
package app.basket;

import app.callbacks2.FunctionAdapter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import util.Checks;

public final class FunctionConsumer implements Consumer {
    /**
     * Selects the switch branch in accept; values 0 to 28 have their own cases, and any other
     * value, negative ones included, falls to the default, all with the same effect.
     */
    public final int variant;
    /**
     * Called once per accepted item; its return value is thrown away, so only what it does as a
     * side effect matters.
     */
    public final Function1 function;

    /**
     * Stores both arguments without checking them, so a null function is accepted here and only
     * reaches the null check when accept first runs.
     */
    public FunctionConsumer(Function1 function, int i) {
        this.variant = i;
        this.function = function;
    }

    /**
     * The function runs synchronously on the caller's thread, so accept returns only after it has
     * finished.
     */
    @Override
    public final void accept(Object obj) {
        // Example: with variant 14 and item x, case 14 runs, checks the function, calls
        // function.invoke(x) and returns, so no later case is reached.
        switch (this.variant) {
            case 0: {
                Function1 callback = this.function;
                // The function is handed to Checks.checkNotNullParameter under the label "$tmp0"
                // on every call, before invoke is reached.
                Checks.checkNotNullParameter(callback, "$tmp0");
                // An exception thrown by the function is not caught here, so it propagates out of
                // accept to whatever called it.
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 13: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 14: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 15: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 16: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 17: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 18: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 19: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 20: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 21: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 22: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 23: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 24: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 25: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 26: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 27: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 28: {
                Function1 callback = this.function;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Reached by any variant outside 0 to 28; it then checks and invokes the function in
            // the same way as the numbered cases.
            default: {
                Function1 callback = this.function;
                int stability = FunctionAdapter.STABILITY;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
