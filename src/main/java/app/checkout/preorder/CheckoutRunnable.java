/*
 * RxJava Action bound to a CheckoutPresenter: mode 0 has the presenter run a CheckoutPresenterTask
 * with mode 3 through withView, and any other mode calls confirmOrder directly.
 */
package app.checkout.preorder;

import io.reactivex.functions.Action;
import checks.Checks;

public final class CheckoutRunnable implements Action {

    public final CheckoutPresenter fragment;
    public final int mode;

    public CheckoutRunnable(CheckoutPresenter fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CheckoutPresenter fragment = this.fragment;
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(fragment, "this$0");
                fragment.withView(new CheckoutPresenterTask(fragment, 3));
                return;
            // Every mode other than 0, negatives included, lands here.
            default:
                Checks.checkNotNullParameter(fragment, "this$0");
                fragment.confirmOrder();
                return;
        }
    }
}
