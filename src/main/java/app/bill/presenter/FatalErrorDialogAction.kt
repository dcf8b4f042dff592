/*
 * Shows a journey fatal error's message in a dialog the user cannot cancel; error must be a
 * JourneyError.FatalError or the cast throws.
 */
package app.bill.presenter

import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError

class FatalErrorDialogAction(val error: Throwable): (BillContract) -> Unit {
    override fun invoke(view: BillContract) {
        (error as JourneyError.FatalError).apply {
            view.showNotCancelableDialogError(message)
        }
    }
}
