package app.mappers;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** Hands a Kotlin function to Rx as a Function; kind only tells the call sites apart. */
public final class MapperAdapter implements Function {
    public final Function1 function;
    public final int kind;

    public MapperAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
