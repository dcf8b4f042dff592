package app.basket;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** Hands each value of a stream to a Kotlin function; id tells the call sites apart. */
public final class ConsumerAdapter implements Consumer {
    public final Function1 function;
    public final int id;

    public ConsumerAdapter(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
