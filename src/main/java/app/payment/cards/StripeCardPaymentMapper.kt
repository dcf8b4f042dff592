/*
 * Turns a card entry triple into a Maybe that runs the Stripe card flow step once and maps its
 * outcome to the final payment result. A new flow is refused while the owner already holds an
 * emitter. Otherwise a progress dialog is shown on subscribe and dismissed when the flow ends for
 * any reason.
 */
package app.payment.cards

import app.callbacks2.DispatchingLambda
import app.checkin.LoadingManager
import app.checkout.DialogDismisser
import app.checkout.DialogShower
import app.factories.Function1Consumer
import cardflow.StripeCardFlowStep
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.cards.CardSetupResponse
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

class StripeCardPaymentMapper(private val flow: StripeCardObtainer
) : Function1<Any, Any?> {

    override fun invoke(value: Any): Any? {
        val (cardParams, createParams, setupResponse) =
            value as Triple<CardParams, PaymentMethodCreateParams, CardSetupResponse.StripeCardSetupResponse?>
        // A triple without a Stripe setup response throws here.
        val stripeResponse = setupResponse!!

        // fails while an emitter is already set
        val cardMaybe = if (flow.emitterRef != null) {
            Maybe.error<Any>(RuntimeException(flow.activity.getString(R.string.error_abstract)))
        } else {
            val step = StripeCardFlowStep(flow, createParams, stripeResponse, 8)
            val source = Maybe.create(step)

            val progress = LoadingManager.showProgress(flow.stringProvider, R.string.progress_add_payment_method, 14)
            // Results are delivered on the main thread, so the mapping below runs there.
            val observed = source.observeOn(AndroidSchedulers.mainThread())
            val onSubscribe = Function1Consumer(DialogShower(1, progress), 17)

            val withProgress = observed.doOnSubscribe(onSubscribe)

            withProgress.doFinally(DialogDismisser(1, progress))
        }

        val mapper = RxPaymentAdapter(DispatchingLambda(cardParams, 22, createParams), 0)

        return cardMaybe.map(mapper)
    }
}
