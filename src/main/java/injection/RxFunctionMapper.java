package injection;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to RxJava's Function, for a map or flatMap stage. The kind names the
 * stage it serves and does not change the result.
 */
public final class RxFunctionMapper implements Function {
    public final Function1 function;
    public final int kind;

    public RxFunctionMapper(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
