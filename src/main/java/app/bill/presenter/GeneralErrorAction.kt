/*
 * Shows a journey general error's message in an error dialog; error must be a
 * JourneyError.GeneralError.
 */
package app.bill.presenter

import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError

class GeneralErrorAction(val error: Throwable) : (BillContract) -> Unit {
    override fun invoke(view: BillContract) {
        view.showErrorDialog((error as JourneyError.GeneralError).message)
    }
}
