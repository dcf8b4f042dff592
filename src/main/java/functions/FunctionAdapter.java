package functions;

/** Maps the values of a stream with a Kotlin function; id tells the call sites apart. */
public final class FunctionAdapter implements io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 function;
    public final int id;

    public FunctionAdapter(kotlin.jvm.functions.Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
