package app.bill;

import app.bill.presenter.BillMainScreen;
import app.bill.presenter.BillPresenterImpl;
import app.bill2.PaymentResult;
import app.common.Labeled;
import app.base.MvpView;
import app.ui.binding.CheckoutScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The bill's checkout screen (the bill flow opens it as app.bill.checkout.CheckoutFragment): the
 * shared checkout cards over the bill's CheckoutPresenter, injected by PresenterHiltFragment.
 * The pay button submits the bill payment for the amount, tip and split chosen on the screen.
 */
public final class CheckoutHiltFragment extends PresenterHiltFragment<Labeled, CheckoutPresenter, CheckoutScreenBinding> implements Labeled, CheckoutView {

    public final String fragmentName = "CheckoutFragment";

    @Override
    public final Function3 getBindingInflater() {
        return CheckoutScreenInflater.INSTANCE;
    }

    /** The whole screen is the checkout content. */
    @Override
    public final CheckoutScreenBinding checkoutBinding() {
        return requireBinding();
    }

    /**
     * The items list's row click (CheckoutComponentFactory hands it to ItemsAdapter). The bill's
     * items are not edited from its checkout, so the rows take no clicks; ItemsAdapter allows null.
     */
    @Override
    public final Function1 getViewBinder() {
        return null;
    }

    /** Pays the bill; the presenter builds the payment request from the screen's state. */
    @Override
    public final void onCheckoutClicked() {
        getPresenter().submitPayment(null);
    }

    /** A bill payment went through: the bill journey goes back to the bill itself. */
    @Override
    public final void onPaymentCompleted(PaymentResult result) {
        ((BillPresenterImpl) getPresenter().parentPresenter).stepEvents.onNext(BillMainScreen.MAIN);
    }

    @Override
    public final String getFragmentName() {
        return fragmentName;
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }
}
