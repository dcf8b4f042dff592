package callbacks;

import io.reactivex.ObservableSource;
import java.util.concurrent.Callable;

import app.checkout.tip.BaseCheckoutPresenter;

/**
 * Gives a state's stream on subscription; kind picks which. Kind 3 is the checkout's blocking
 * state (the Optionals of the presenter's orderStateSubject).
 */
public final class StateCallable implements Callable<ObservableSource<Object>> {
    public final int kind;
    public final Object owner;

    public StateCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ObservableSource<Object> call() {
        return ((BaseCheckoutPresenter) owner).orderStateSubject;
    }
}
