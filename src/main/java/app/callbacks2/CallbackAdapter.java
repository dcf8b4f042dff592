package app.callbacks2;

/**
 * Hands each value of a stream to a Kotlin function, as a consumer or as a filter (the function
 * answers whether the value passes); id tells the call sites apart.
 */
public final class CallbackAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Predicate {
    public final kotlin.jvm.functions.Function1 function;
    public final int id;

    public CallbackAdapter(kotlin.jvm.functions.Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
