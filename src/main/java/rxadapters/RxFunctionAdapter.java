package rxadapters;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function serve as an RxJava mapping function or consumer; id only tells the call
 * sites apart.
 */
public final class RxFunctionAdapter implements Function<Object, Object>, Consumer<Object> {
    public final Function1<Object, ?> function;
    public final int id;

    public RxFunctionAdapter(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
