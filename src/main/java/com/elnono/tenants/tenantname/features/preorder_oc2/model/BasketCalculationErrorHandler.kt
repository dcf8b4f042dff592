/*
 * Turns a failed basket calculation into a BasketCalculationError on the use case's journeyErrors
 * stream. The message is the throwable's own, or the generic error string when it has none.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.tenants.itsu.R

class BasketCalculationErrorHandler internal constructor(
private val isCritical: Boolean,
private val useCase: PreOrderUseCase,
private val isRetryable: Boolean) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?)
			= p1.let { p1 as Throwable }.let { t: Throwable ->
		// Non-critical failures are never retryable
		isCritical.takeIf { it.not() }?.let {
			useCase.journeyErrors.onNext(
					PreOrderUseCase.JourneyError.BasketCalculationError(
							t.message ?: useCase.resourceManager.getString(R.string.error_abstract), isCritical, false, t
					)
			)
		} ?: useCase.journeyErrors.onNext(
				PreOrderUseCase.JourneyError.BasketCalculationError(t.message
						?: useCase.resourceManager.getString(R.string.error_abstract), isCritical, isRetryable, t
				)
		)
	}
}
