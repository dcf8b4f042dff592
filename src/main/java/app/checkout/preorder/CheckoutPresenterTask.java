package app.checkout.preorder;

import app.checkout3.CheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A view action of the pre-order checkout, run on the checkout screen once it is attached. Kind 3
 * follows a placed and paid order: the screen moves on as its checkout button does.
 */
public final class CheckoutPresenterTask implements Function1<Object, Object> {
    public final CheckoutPresenter presenter;
    public final int kind;

    public CheckoutPresenterTask(CheckoutPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (this.kind) {
            case 3:
                ((CheckoutFragment) view).onCheckoutClicked();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No view action for kind " + this.kind);
        }
    }
}
