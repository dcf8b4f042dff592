/*
 * Reports a throwable as a FatalError on journeyErrors, choosing the message by the kind of error.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.error.RestError

class RestErrorHandler internal constructor(private val useCase: PreOrderUseCase) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?) = p1.let { p1 as Throwable }.let { t: Throwable ->
		t.takeIf { t !is RestError || t.statusCode != 422 }?.let {
			useCase.journeyErrors.onNext(
					PreOrderUseCase.JourneyError.FatalError(
							t.message ?: useCase.resourceManager.getString(R.string.error_abstract), t)
			)
		} ?: useCase.journeyErrors.onNext(
				PreOrderUseCase.JourneyError.FatalError(
						useCase.resourceManager.getString(R.string.error_location_not_accepting_orders), t
				)
		)
	}
}
