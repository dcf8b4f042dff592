/*
 * Routes a gift card lookup result: a nonzero balance makes the card the selected payment, and a
 * zero balance emits a zero-balance journey error instead.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.bill2.BillViewModel
import app.view.Optional
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError
import com.dorvono.peppersdk.model.order.GiftCardDataResponse

internal class GiftCardResponseHandler(
        private val useCase: BillViewModel
) : (GiftCardDataResponse) -> Unit {
    override fun invoke(
            it: GiftCardDataResponse
    ) {
        // The comparison is exact, so any nonzero balance, even a negative one, selects the card.
        if (it.balance != 0.0) {
            useCase.selectedPaymentSubject.onNext(Optional(it))
        } else {
            useCase.stateSubject.onNext(JourneyError.GiftCardZeroBalanceError())
        }
    }
}
