/*
 * Reports a failure fetching location info as a fatal journey error on the state subject, falling
 * back to the location-info string when the throwable has no message.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.bill2.BillViewModel
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError

internal class LocationInfoErrorHandler(
        private val useCase: BillViewModel
) : (Throwable) -> Unit {
    override fun invoke(
            it: Throwable
    ) {
        useCase.stateSubject.onNext(
                JourneyError.FatalError(
                        it.message ?: useCase.resourceManager.getString(R.string.error_fetching_location_info)
                )
        )
    }
}
