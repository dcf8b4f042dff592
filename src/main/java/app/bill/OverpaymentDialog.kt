/*
 * Builds and shows the overpayment dialog on the checkout view. The positive button names the
 * overpaid amount as a tip, and the negative button names the emphasized balance, both formatted
 * in the view's currency. Each button runs an OverpaymentAction over the same error, told apart by
 * 0 and 1.
 */
package app.bill

import app.dialog.DialogType
import app.format.CurrencyFormatter
import dialogs.DialogFactory
import app.styling.TextStyler
import app.text.Placeholder
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError

internal class OverpaymentDialog(private val error: Throwable) : Function1<HasContainer, Unit> {

    override fun invoke(view: HasContainer) {
        // Both casts throw if given another type. BillPaymentCallback builds this only for an
        // OverpaymentError.
        val overpaymentError = (error as JourneyError.OverpaymentError)
        val checkoutView = view as CheckoutView
        val dialog = DialogFactory.create(DialogType.OVERPAYMENT, null, null)
        // The dialog is not cancelable, so the user has to answer through one of the two buttons.
        dialog.setCancelable(false)
        val tip = CurrencyFormatter.format(checkoutView.currency(), overpaymentError.amount)
        dialog.positiveText = checkoutView.resourceManager().getString(
            R.string.dialog_overpayment_error_add_tip_btn,
            Placeholder("tip", tip)
        )
        dialog.negativeText = checkoutView.resourceManager().getString(
            R.string.dialog_overpayment_reduce_payment_btn,
            TextStyler.emphasize(CurrencyFormatter.format(checkoutView.currency(), overpaymentError.balance))
        )
        dialog.onPositive = OverpaymentAction(checkoutView, overpaymentError, 0)
        dialog.onNegative = OverpaymentAction(checkoutView, overpaymentError, 1)
        checkoutView.showDialog(dialog)

    }
}
