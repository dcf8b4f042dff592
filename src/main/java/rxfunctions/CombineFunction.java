package rxfunctions;

import io.reactivex.functions.Function5;

/** Hands a Kotlin five-argument function to RxJava's combineLatest; the kind tells the call sites apart. */
public final class CombineFunction implements Function5<Object, Object, Object, Object, Object, Object> {
    public final kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> function;
    public final int kind;

    public CombineFunction(kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth) {
        return function.invoke(first, second, third, fourth, fifth);
    }
}
