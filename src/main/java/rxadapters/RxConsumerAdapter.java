package rxadapters;

/** Hands each value of a stream to a Kotlin function; id tells the call sites apart. */
public final class RxConsumerAdapter implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 function;
    public final int id;

    public RxConsumerAdapter(kotlin.jvm.functions.Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
