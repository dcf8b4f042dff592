package app.bill2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava: as a mapper, a consumer or a filter, each calling the
 * function with the stream's value. The kind tells the call sites apart and does not change what
 * the adapter does.
 */
public class MapFunction implements Function, Consumer, Predicate {
    public final Function1 function;
    public final int kind;

    public MapFunction(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
