/*
 * Handles a failed claim by restoring an order on the current-order subject and then emitting a
 * general, non-fatal journey error on the state subject.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.bill2.BillViewModel
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError
import com.dorvono.peppersdk.model.error.ClaimError
import com.dorvono.peppersdk.model.order.OrderV4

internal class ClaimClashHandler(
        private val useCase: BillViewModel,
        private val order: OrderV4
) : (Throwable) -> Unit {
    override fun invoke(
            it: Throwable
    ) {
        // A claim error carries its own order, which replaces the current one; any other failure
        // restores the order passed to the constructor.
        if (it is ClaimError) {
            useCase.orderSubjectCurrent.onNext(it.order)
            // Claim clashes always show the fixed clash string and ignore the throwable's own
            // message.
            useCase.stateSubject.onNext(
                    JourneyError.GeneralError(
                            useCase.resourceManager.getString(R.string.error_claim_clash)
                    )
            )
        } else {
            useCase.orderSubjectCurrent.onNext(order)
            useCase.stateSubject.onNext(
                    JourneyError.GeneralError(
                            it.message
                                    ?: useCase.resourceManager.getString(R.string.error_abstract)
                    )
            )
        }
    }
}
