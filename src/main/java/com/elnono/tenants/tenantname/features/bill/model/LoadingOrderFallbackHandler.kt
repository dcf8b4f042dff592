/*
 * Handles an order-loading failure by first emitting the stored order info on the selected-tip
 * subject, then a general journey error with the throwable's message or the loading-order string.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.bill2.BillViewModel
import app.bill2.OrderInfo
import app.view.Optional
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError

internal class LoadingOrderFallbackHandler(
        private val useCase: BillViewModel,
        private val orderInfo: OrderInfo?
) : (Throwable) -> Unit {
    override fun invoke(
            it: Throwable
    ) {
        // A null orderInfo is still emitted, wrapped in Optional.
        useCase.selectedTipSubject.onNext(Optional(orderInfo))
        useCase.stateSubject.onNext(
                JourneyError.GeneralError(
                        it.message ?: useCase.resourceManager.getString(R.string.error_loading_order)
                )
        )
    }
}
