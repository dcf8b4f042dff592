package prefs;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function as an Rx mapping function; the index only tells the call sites apart.
 */
public final class IndexedFunction implements Function<Object, Object> {
    public final Function1 function;
    public final int index;

    public IndexedFunction(Function1 function, int index) {
        this.function = function;
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
