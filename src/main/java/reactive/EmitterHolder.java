package reactive;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * Wraps one function so it can serve as an Rx consumer, function or predicate; the id only tells
 * the call sites apart.
 */
public final class EmitterHolder implements Consumer, Function, Predicate {
    public final Function1 function;
    public final int id;

    public EmitterHolder(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    /** As a consumer, the function's result is dropped. */
    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
