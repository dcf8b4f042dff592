package actions;

import app.checkout.tip.BaseCheckoutPresenter;
import app.checkout3.CheckoutFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the custom tip the user typed in the tip dialog. Kind 13 (the checkout screen's dialog)
 * hands the amount to the checkout presenter's custom tip stream.
 */
public final class CustomTipListener implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;

    public CustomTipListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object amount) {
        CheckoutFragment fragment = (CheckoutFragment) owner;
        ((BaseCheckoutPresenter) fragment.getPresenter()).customTipSubject.onNext((Double) amount);
        return Unit.INSTANCE;
    }
}
