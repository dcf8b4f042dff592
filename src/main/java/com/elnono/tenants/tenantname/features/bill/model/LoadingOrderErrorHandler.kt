/*
 * Reports an order-loading failure as a general, non-fatal journey error, falling back to the
 * loading-order string when the throwable carries no message.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.bill2.BillViewModel
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError

internal class LoadingOrderErrorHandler(
        private val useCase: BillViewModel
) : (Throwable) -> Unit {
    override fun invoke(
            it: Throwable
    ) {
        useCase.stateSubject.onNext(
                JourneyError.GeneralError(
                        it.message ?: useCase.resourceManager.getString(R.string.error_loading_order)
                )
        )
    }
}
