package adapters;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** An Rx Function over a Kotlin one; kind names the call site and does not change the call. */
public final class CallbackAdapter implements Function {
    public final Function1 function;
    public final int kind;

    public CallbackAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
