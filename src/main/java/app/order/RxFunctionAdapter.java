package app.order;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** An Rx Function over a Kotlin one; kind names the call site and does not change the call. */
public final class RxFunctionAdapter<T, R> implements Function<T, R> {
    public final Function1 function;
    public final int kind;

    public RxFunctionAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public R apply(T value) {
        return (R) function.invoke(value);
    }
}
