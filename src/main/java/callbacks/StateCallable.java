package callbacks;

import java.util.concurrent.Callable;

import app.checkout.tip.BaseCheckoutPresenter;

/**
 * Reads a state on subscription; kind picks which. Kind 3 reads the checkout's current blocking
 * state (the Optional in the presenter's orderStateSubject).
 */
public final class StateCallable implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public StateCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return ((BaseCheckoutPresenter) owner).orderStateSubject.getValue();
    }
}
