package com.elnono.tenants.tenantname.features.preorder_oc2.model

import io.reactivex.x_2

/**
 * Ignores its string argument and always emits the captured error as TimeSlotNotAvailableError.
 */
class TimeSlotUnavailableMapper internal constructor(private val error: Throwable) : Function1<String, x_2<PreOrderUseCase.JourneyError>> {
	override fun invoke(p1: String) = x_2.d(PreOrderUseCase.JourneyError.TimeSlotNotAvailableError(error))
}
