/*
 * Ignores its string argument and returns a Single of one TimeSlotNotAvailableError built from the
 * throwable given at construction.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import io.reactivex.Single

class TimeSlotUnavailableMapper internal constructor(private val error: Throwable) : Function1<String, Single<PreOrderUseCase.JourneyError>> {
	/**
	 * The explicit JourneyError type argument makes the Single match the base type in the declared
	 * function signature.
	 */
	override fun invoke(p1: String) = Single.just<PreOrderUseCase.JourneyError>(PreOrderUseCase.JourneyError.TimeSlotNotAvailableError(error))
}
