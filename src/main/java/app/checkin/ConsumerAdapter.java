package app.checkin;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** An Rx Consumer over a Kotlin function; kind names the call site. */
public final class ConsumerAdapter implements Consumer {
    public final Function1 function;
    public final int kind;

    /** function is a kotlin.jvm.functions.Function1; Kotlin classes that implement it directly are taken too. */
    public ConsumerAdapter(Object function, int kind) {
        this.function = (Function1) function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
