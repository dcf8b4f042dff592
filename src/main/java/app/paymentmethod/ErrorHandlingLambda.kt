package app.paymentmethod

import app.checkout.tip.ErrorHandler
import app.stamps.StampActionFunction
import com.elnono.tenants.itsu.R
import app.checkin.TopupManager as TopUpManager
import com.elnono.tenants.tenantname.payment.payment_method_manager.`PaymentMethodManager$CanceledError` as CanceledError
import com.dorvono.peppersdk.model.cards.Card

/**
 * Callbacks of the payment method presenter, chosen by [kind]:
 *  0 — show the "remove payment method" error on the view
 *  1 — publish the new card
 *  2 — report an error unless it is a cancellation
 *  3 — report a top-up error, with its own handling for timeouts
 *  otherwise — print and report an error
 */
class PaymentMethodAction(
    val viewModel: PaymentMethodViewModel,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kinds 2, 3 and any other kind cast value to Throwable, so a non-Throwable value throws. The
     * typed overload is then picked at compile time.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val f = value as PaymentMethodFragment
                val msg = viewModel.resourceManager.getString(R.string.error_remove_payment_method_tab_open)
                f.showError(msg)
            }
            1 -> {
                val card = value as Card
                // Storing the card publishes it to cardState collectors.
                viewModel.cardState.value = card
            }
            2 -> invoke(value as Throwable)
            3 -> invoke(value as Throwable)
            else -> invoke(value as Throwable)
        }
    }

    fun invoke(error: Throwable) {
        when (kind) {
            2 -> {
                // Cancellations are dropped without showing anything.
                if (error !is CanceledError) {
                    viewModel.runWhenAttached(ErrorHandler(error, 4))
                }
            }
            3 -> {
                // Timeouts show a dedicated dialog instead of the generic error handler.
                if (error is TopUpManager.TopUpTimeoutError) viewModel.runWhenAttached(StampActionFunction.showDialogN)
                else viewModel.runWhenAttached(ErrorHandler(error, 5))
            }
            else -> {
                // Only this branch prints the stack trace before reporting.
                error.printStackTrace()
                viewModel.runWhenAttached(ErrorHandler(error, 6))
            }
        }
    }
}
