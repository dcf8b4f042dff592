package app.ui;

import app.checkin.ResourceHelper;
import app.checkout.tip.BaseCheckoutPresenter;
import app.checkout3.CheckoutFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A view action that shows an error; kind picks the screen. Kind 5 (the checkout) shows the
 * error's message on the checkout screen, or the fallback text when it has none.
 */
public final class ShowErrorAction implements Function1<Object, Unit> {
    public final Throwable error;
    public final Object owner;
    public final int fallbackText;
    public final int kind;

    public ShowErrorAction(Throwable error, Object owner, int fallbackText, int kind) {
        this.error = error;
        this.owner = owner;
        this.fallbackText = fallbackText;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object view) {
        ResourceHelper resources = ((BaseCheckoutPresenter) owner).resourceManager;
        String message = error.getMessage();
        ((CheckoutFragment) view).showError(message == null || message.isEmpty() ? resources.getString(fallbackText) : message);
        return Unit.INSTANCE;
    }
}
