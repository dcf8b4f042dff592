/*
 * Turns any throwable into a fatal journey error on the view model's state subject, so observers
 * see the failure as state instead of an exception.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.bill2.BillViewModel
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError

internal class AbstractErrorHandler(
        private val useCase: BillViewModel
) : (Throwable) -> Unit {
    override fun invoke(
            e: Throwable
    ) {
        // The generic error string stands in when the throwable has no message.
        useCase.stateSubject.onNext(
                JourneyError.FatalError(
                        e.message
                                ?: useCase.resourceManager.getString(R.string.error_abstract)
                )
        )
    }
}
