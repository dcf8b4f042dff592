/*
 * Routes a gift card lookup result. A zero balance becomes a GiftCardZeroBalanceError on
 * journeyErrors; any other balance is wrapped in Optional and pushed onto availableSlotsSubject.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.view.Optional
import com.dorvono.peppersdk.model.order.GiftCardDataResponse

class GiftCardBalanceHandler internal constructor(private val useCase: PreOrderUseCase) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?) = p1.let { p1 as GiftCardDataResponse }.let { giftCardData: GiftCardDataResponse ->
		if (giftCardData.balance == 0.0) {
			useCase.journeyErrors.onNext(PreOrderUseCase.JourneyError.GiftCardZeroBalanceError())
		}
		else {
			useCase.availableSlotsSubject.onNext(Optional(giftCardData))
		}
	}
}
