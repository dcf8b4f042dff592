package app.layout;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function serve as an RxJava consumer or function; the id only tells the call
 * sites apart.
 */
public final class FunctionWrapper implements Consumer<Object>, Function<Object, Object> {
    public final Function1 function;
    public final int id;

    public FunctionWrapper(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
