/*
 * Pairs each card entry result, a (CardParams, PaymentMethodCreateParams) pair, with the Stripe
 * part of one fixed setup response and returns the three as a triple.
 */
package app.payment.cards

import com.dorvono.peppersdk.model.cards.CardSetupResponse
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams

class CardSetupCombiner(private val setupResponse: CardSetupResponse
) : Function1<Any, Any?> {

    public override fun invoke(value: Any): Any? {
        val pair = value as Pair<CardParams, PaymentMethodCreateParams>

        // A response without a Stripe part throws here.
        val stripeResponse = setupResponse.stripe!!

        val cardParams = pair.component1()
        val createParams = pair.component2()

        return Triple(cardParams, createParams, stripeResponse)
    }
}
