package rx;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** Lets a Kotlin function serve as an RxJava mapping function; id only tells the call sites apart. */
public final class FunctionAdapter implements Function<Object, Object> {
    public final Function1<Object, ?> function;
    public final int id;

    public FunctionAdapter(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
