/*
 * Runs once per subscription to a Maybe: it parks the emitter on the shared obtainer first, then
 * starts Stripe's confirmation, so the answer coming back later has an emitter to reach.
 */
package cardflow;

import com.dorvono.peppersdk.model.cards.CardSetupResponse;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.lang.ref.WeakReference;

import app.payment.cards.StripeCardObtainer;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * Confirms the server's Stripe setup intent with the entered card. Stripe answers through the
 * activity result, which the obtainer hands to the emitter kept here.
 */
public final class StripeCardFlowStep implements MaybeOnSubscribe<Object> {
    public final StripeCardObtainer flow;
    public final PaymentMethodCreateParams createParams;
    public final CardSetupResponse.StripeCardSetupResponse setupResponse;
    public final int kind;

    public StripeCardFlowStep(StripeCardObtainer flow, PaymentMethodCreateParams createParams,
                              CardSetupResponse.StripeCardSetupResponse setupResponse, int kind) {
        this.flow = flow;
        this.createParams = createParams;
        this.setupResponse = setupResponse;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeEmitter<Object> emitter) {
        // Held weakly, so the emitter can be collected before Stripe answers; a later subscription
        // overwrites the previous emitter.
        flow.emitterRef = new WeakReference<>(emitter);
        // The client secret from the server's setup response selects the intent being confirmed
        // with these card params.
        flow.stripe.confirmSetupIntent(flow.activity,
                ConfirmSetupIntentParams.create(createParams, setupResponse.getClientSecret()));
    }
}
