package lambdas;

import app.checkout.tip.BaseCheckoutPresenter;
import app.checkout2.CheckoutTip;
import app.view.Optional;
import kotlin.jvm.functions.Function2;

/**
 * Works out an amount from two stream values; kind picks how. Kind 12 (the checkout) adds the
 * selected tip to the order subtotal: (subtotal, Optional tip) to the amount to pay.
 */
public final class AmountCombiner implements Function2<Object, Object, Double> {
    public final int kind;
    public final Object owner;

    public AmountCombiner(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Double invoke(Object first, Object second) {
        BaseCheckoutPresenter presenter = (BaseCheckoutPresenter) owner;
        double subtotal = ((Number) first).doubleValue();
        CheckoutTip tip = (CheckoutTip) ((Optional) second).value;
        if (tip == null) {
            return subtotal;
        }
        return subtotal + presenter.tipManager.calculateTip(tip.value, subtotal, tip.scheme);
    }
}
