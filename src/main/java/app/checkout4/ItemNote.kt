package app.checkout4

import app.checkout.tip.BaseCheckoutPresenter
import app.checkout3.CheckoutFragment
import com.elnono.tenants.itsu.R

/**
 * A view action run once the screen is attached; kind picks what it does. Kind 29 shows a failed
 * checkout step's error on the checkout screen: its message, or the generic error text when it
 * has none.
 */
class ItemNote(private val value: Any?, private val kind: Int, private val owner: Any?) : Function1<Any?, Unit> {
    override fun invoke(view: Any?) {
        when (kind) {
            29 -> {
                val error = value as Throwable
                val presenter = owner as BaseCheckoutPresenter
                val message = error.message
                (view as CheckoutFragment<*, *, *>).showError(
                    if (message.isNullOrEmpty()) presenter.resourceManager.getString(R.string.dialog_unknown_error_text) else message
                )
            }
        }
    }
}
