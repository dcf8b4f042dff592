package preorder;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function as an RxJava callback of the pre-order chains: a one-argument function as a
 * Consumer (a result or a subscription), a function of none as an Action (a step that ends the
 * chain). kind names the call site only.
 */
public final class OrderDispatcher implements Consumer, Action {
    public final Object function;
    public final int kind;

    public OrderDispatcher(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Function1) function).invoke(value);
    }

    @Override
    public void run() {
        ((Function0) function).invoke();
    }
}
