package tuples;

import io.reactivex.functions.Function4;

/** A Kotlin four-argument function as RxJava's Function4 (for combineLatest); kind names the call site only. */
public final class Function4Adapter implements Function4 {
    public final kotlin.jvm.functions.Function4 function;
    public final int kind;

    public Function4Adapter(kotlin.jvm.functions.Function4 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second, Object third, Object fourth) {
        return function.invoke(first, second, third, fourth);
    }
}
