package mappers;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** A Kotlin one-argument function as RxJava's Function (a map or flatMap step); kind names the call site only. */
public final class ObservableStateLambda implements Function {
    public final Function1 function;
    public final int kind;

    public ObservableStateLambda(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
