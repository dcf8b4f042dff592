package app.payment.cards;

/** Hands each value of a stream to a Kotlin function; id tells the call sites apart. */
public final class RxFunctionAdapter2 implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 function;
    public final int id;

    public RxFunctionAdapter2(kotlin.jvm.functions.Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
