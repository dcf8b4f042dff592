package sdk;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** A Kotlin one-argument function as RxJava's Function and Consumer; kind names the call site only. */
public final class SdkFunctionAdapter implements Function, Consumer {
    public final Function1 function;
    public final int kind;

    public SdkFunctionAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
