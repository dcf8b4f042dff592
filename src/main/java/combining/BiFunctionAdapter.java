package combining;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function2;

/** A Kotlin two-argument function as RxJava's BiFunction (for combineLatest); kind names the call site only. */
public final class BiFunctionAdapter implements BiFunction {
    public final Function2 function;
    public final int kind;

    public BiFunctionAdapter(Function2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        return function.invoke(first, second);
    }
}
