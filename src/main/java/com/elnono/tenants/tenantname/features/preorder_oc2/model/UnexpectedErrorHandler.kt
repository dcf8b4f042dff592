/*
 * Publishes any throwable as a FatalError on journeyErrors, with its message or the generic string
 * and no status-specific substitution.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.tenants.itsu.R

class UnexpectedErrorHandler internal constructor(private val useCase: PreOrderUseCase) : Function1<Any?, Unit> {
		override fun invoke(p1: Any?) = p1.let { p1 as Throwable }.let { t: Throwable ->
			useCase.journeyErrors.onNext(
					PreOrderUseCase.JourneyError.FatalError(
							t.message ?: useCase.resourceManager.getString(R.string.error_abstract),
							t)
			)
		}
}
