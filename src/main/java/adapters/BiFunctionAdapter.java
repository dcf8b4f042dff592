package adapters;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function2;

/** Lets a two-argument Kotlin function combine two sources; id only tells the call sites apart. */
public final class BiFunctionAdapter implements BiFunction<Object, Object, Object> {
    public final Function2<Object, Object, Object> function;
    public final int id;

    public BiFunctionAdapter(Function2 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final Object apply(Object a, Object b) {
        return function.invoke(a, b);
    }
}
