/*
 * Shows a new Stripe card entry dialog for each setup response and returns that dialog's result
 * stream. CardSetupCombiner pairs every entered card with the response, giving the triple that
 * StripeCardPaymentMapper expects.
 */
package app.payment.cards

import app.payment.cards.RxFunctionAdapter
import app.payment3.CardEntryDialog
import com.dorvono.peppersdk.model.cards.CardSetupResponse

class StripeCardSetupFlow(private val flow: StripeCardObtainer
) : Function1<Any, Any?> {

    override fun invoke(value: Any): Any? {
        val setupResponse = value as CardSetupResponse

        val fragment = CardEntryDialog().apply {
            show(
                flow.activity.supportFragmentManager,
                "GetStripeCardFragment"
            )
        }

        val combiner = RxFunctionAdapter(CardSetupCombiner(setupResponse), 29)
        val cardSubject = fragment.resultSubject

        return cardSubject.map(combiner)
    }
}
