package app.checkin;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** An Rx Consumer over a Kotlin function; kind names the call site. */
public final class OrderGroup implements Consumer {
    public final Function1 function;
    public final int kind;

    public OrderGroup(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
