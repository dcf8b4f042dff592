/*
 * Reports a failure while loading an order as a fatal journey error, using the throwable's message
 * or, when that is null, the loading-order string.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.bill2.BillViewModel
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError

internal class FatalLoadingOrderHandler(
        private val useCase: BillViewModel
) : (Throwable) -> Unit {
    override fun invoke(
            it: Throwable
    ) {
        useCase.stateSubject.onNext(
                JourneyError.FatalError(
                        it.message ?: useCase.resourceManager.getString(R.string.error_loading_order)
                )
        )
    }
}
