package checkout;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to RxJava as a mapper or a consumer of the checkout's values; the kind
 * tells the call sites apart.
 */
public final class CheckoutFunctionAdapter implements Function<Object, Object>, Consumer<Object> {
    public final Function1<Object, Object> function;
    public final int kind;

    public CheckoutFunctionAdapter(Function1<Object, Object> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
