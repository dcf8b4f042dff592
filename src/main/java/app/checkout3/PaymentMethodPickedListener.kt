package app.checkout3

import app.checkout.tip.BaseCheckoutPresenter
import app.checkout2.CheckoutOption

/** The payment method picked in the checkout's picker becomes the presenter's selection. */
class PaymentMethodPickedListener(private val host: CheckoutFragment<*, *, *>) : (CheckoutOption) -> Unit {
    override fun invoke(option: CheckoutOption) {
        (host.presenter as BaseCheckoutPresenter).selectionSubject.onNext(option)
    }
}
