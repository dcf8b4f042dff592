/*
 * Handles the outcome of a bill payment. With mode 0 the value is a successful PaymentResult; with
 * any other mode it is the Throwable from a failed attempt. On success it notifies the presenter,
 * stores a review flag and sends a view action. On failure it retries, shows an overpayment dialog
 * or falls back to generic error handling, and it ignores a PaymentCanceledException.
 */
package app.bill

import androidx.compose.ui.platform.j0_2
import com.elnono.tenants.tenantname.data.model.NoInternetException
import com.elnono.tenants.tenantname.data.model.RetryCanceledException
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError
import com.elnono.tenants.tenantname.payment.gpay.`GooglePayManager$PaymentCanceledException` as PaymentCanceledException
import app.bill2.PaymentResult
import app.checkout.tip.BaseCheckoutPresenter
import app.checkin.Logger

/**
 * The mode picks which type value is cast to, so passing the other type throws ClassCastException.
 */
internal class BillPaymentCallback(private val presenter: CheckoutPresenter, private val mode: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val result = value as PaymentResult
                presenter.onPaymentCompleted()
                // Marks the user as ready to be asked for a review
                val editor = presenter.preferences.storage.edit()
                editor.putBoolean("user_is_good_to_review", true)
                editor.apply()
                presenter.runOnView(j0_2(18, result))
            }
            else -> {
                val exception = value as Throwable
                when {
                    // The presenter retries only when the retry was cancelled for lack of
                    // internet. Any other RetryCanceledException falls through to the generic
                    // logging branch.
                    exception is RetryCanceledException && exception.error is NoInternetException -> {
                        presenter.parentPresenter.retry()
                    }
                    exception is JourneyError.OverpaymentError -> {
                        Logger.logError("Overpayment Error", exception)
                        presenter.runOnView(
                            OverpaymentDialog(
                                exception
                            )
                        )
                    }
                    // A cancelled Google Pay payment matches no branch, so nothing is logged or
                    // shown.
                    exception !is PaymentCanceledException -> {
                        Logger.logError("Bill Payment Error", exception)
                        BaseCheckoutPresenter.handleError(presenter, exception)
                    }
                }
            }
        }
    }
}
