/*
 * Casts the fragment's presenter to PaymentMethodViewModel and collects its card state into a
 * CollectorAdapter built with 6 and the fragment.
 */
package app.paymentmethod

import app.checkout4.CollectorAdapter

class CollectStateSuspend(val fragment: PaymentMethodFragment) {
    suspend fun run() {
        val presenter = fragment.getPresenter() as PaymentMethodViewModel
        presenter.cardState.collect(CollectorAdapter(6, fragment))
    }
}
