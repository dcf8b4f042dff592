/*
 * Publishes any throwable as a GeneralError on the use case's journeyErrors stream, using its
 * message or the generic error string.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.tenants.itsu.R

class GeneralErrorHandler internal constructor(private val useCase: PreOrderUseCase) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?) = p1.let { p1 as Throwable }.let { t: Throwable ->
		useCase.journeyErrors.onNext(
				PreOrderUseCase.JourneyError.GeneralError(
						t.message ?: useCase.resourceManager.getString(R.string.error_abstract), t
				)
		)
	}
}
