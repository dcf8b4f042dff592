package app.factories;

import kotlin.jvm.functions.Function1;

/**
 * The home card actions' callbacks under the name the card click listeners build them by: each is
 * CheckInCallbacks of the same kind on the same presenter.
 */
public final class PresenterAction implements Function1<Object, Object> {
    public final CheckInCallbacks callbacks;

    public PresenterAction(HomePresenter presenter, int kind) {
        this.callbacks = new CheckInCallbacks(presenter, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return callbacks.invoke(value);
    }
}
