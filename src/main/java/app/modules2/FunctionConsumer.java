/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a function can be handed to operators such
 * as doOnSuccess; accept passes each value to the function and drops what it returns. Every branch
 * of the switch, default included, makes the same call, so the index given at construction never
 * changes what accept does; ModuleRepository.loadModule creates instances with indexes 1 and 2.
 */
package app.modules2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    /**
     * Chooses a switch branch in accept; any int is allowed, and values outside 0 to 28, negatives
     * included, take the default branch.
     */
    public final int index;
    /**
     * Invoked once per accepted value; its Kotlin return value is discarded.
     */
    public final Function1 function;

    public FunctionConsumer(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    /**
     * The value goes to the function unchanged, and whatever the function throws leaves accept to
     * the calling operator.
     */
    @Override
    public final void accept(Object obj) {
        int index = this.index;
        Function1 function = this.function;
        switch (index) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 6:
                function.invoke(obj);
                return;
            case 7:
                function.invoke(obj);
                return;
            case 8:
                function.invoke(obj);
                return;
            case 9:
                function.invoke(obj);
                return;
            case 10:
                function.invoke(obj);
                return;
            case 11:
                function.invoke(obj);
                return;
            case 12:
                function.invoke(obj);
                return;
            case 13:
                function.invoke(obj);
                return;
            case 14:
                function.invoke(obj);
                return;
            case 15:
                function.invoke(obj);
                return;
            case 16:
                function.invoke(obj);
                return;
            case 17:
                function.invoke(obj);
                return;
            case 18:
                function.invoke(obj);
                return;
            case 19:
                function.invoke(obj);
                return;
            case 20:
                function.invoke(obj);
                return;
            case 21:
                function.invoke(obj);
                return;
            case 22:
                function.invoke(obj);
                return;
            case 23:
                function.invoke(obj);
                return;
            case 24:
                function.invoke(obj);
                return;
            case 25:
                function.invoke(obj);
                return;
            case 26:
                function.invoke(obj);
                return;
            case 27:
                function.invoke(obj);
                return;
            case 28:
                function.invoke(obj);
                return;
            // Reached for every index above 28 or below 0; behaves exactly like the numbered
            // cases.
            default:
                function.invoke(obj);
                return;
        }
    }
}
