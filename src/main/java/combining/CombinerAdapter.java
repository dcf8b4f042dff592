package combining;

import io.reactivex.functions.Function5;

/** Lets a five-argument Kotlin function combine the latest values of five sources; id only tells the call sites apart. */
public final class CombinerAdapter implements Function5<Object, Object, Object, Object, Object, Object> {
    public final kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> function;
    public final int id;

    public CombinerAdapter(kotlin.jvm.functions.Function5 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final Object apply(Object a, Object b, Object c, Object d, Object e) {
        return function.invoke(a, b, c, d, e);
    }
}
