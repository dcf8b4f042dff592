package app.bill

import android.view.View
import app.bill2.PercentSplitRequest
import app.checkout2.CheckoutTip
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError
import tipping.TipScheme

/**
 * The overpayment dialog's buttons. Mode 0 keeps the payment and adds the overpaid difference as
 * a tip; any other mode lowers the payment to the amount still due. Either way the payment is
 * made again.
 */
internal class OverpaymentAction(
    private val view: CheckoutView,
    private val error: JourneyError.OverpaymentError,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val presenter = (view as CheckoutHiltFragment).getPresenter()
        when (mode) {
            0 -> {
                presenter.setCheckoutState(CheckoutTip(error.amount, TipScheme.ABSOLUTE, error.amount.toString()))
                presenter.refreshCheckout()
            }
            // A failed split is reported by the bill itself (applySplit restores the previous one).
            else -> presenter.disposables.add(
                presenter.billUseCase.applySplit(PercentSplitRequest(error.balance))
                    .subscribe({ presenter.refreshCheckout() }, { }),
            )
        }
    }
}
