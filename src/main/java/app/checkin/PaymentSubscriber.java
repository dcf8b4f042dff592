/*
 * Wraps a cca_continue call in an RxJava Single. On subscribe, it stores the emitter weakly in the
 * manager's sessionRef, registers a cancellable, and starts the call with the transaction id, the
 * payload, and the manager's activity and listener. Nothing here signals success; a synchronous
 * exception from the call becomes a PepperError on the emitter.
 */
package app.checkin;

import com.dorvono.peppersdk.model.error.PepperError;

import java.lang.ref.WeakReference;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import support.KtUtils;
public final class PaymentSubscriber implements SingleOnSubscribe {
    public final CardinalSetupManager client;
    public final String transactionId;

    public final String payload;

    public PaymentSubscriber(CardinalSetupManager client, String transactionId, String payload) {
        this.client = client;
        this.transactionId = transactionId;
        this.payload = payload;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        CardinalSetupManager cardinalSetupManager = this.client;
        KtUtils.checkNotNullParameter(cardinalSetupManager, "this$0");
        String transactionId = this.transactionId;
        KtUtils.checkNotNullParameter(transactionId, "$transactionId");
        String payload = this.payload;
        KtUtils.checkNotNullParameter(payload, "$payload");
        KtUtils.checkNotNullParameter(emitter, "emitter");
        cardinalSetupManager.sessionRef = new WeakReference<>(emitter);
        // ReferenceCleaner with index 0 runs when the subscriber disposes or the Single ends.
        emitter.setCancellable(new ReferenceCleaner(cardinalSetupManager, 0));
        try {
            cardinalSetupManager.getCardinal(false).cca_continue(transactionId, payload, cardinalSetupManager.activity, cardinalSetupManager.listener);
        } catch (Exception e) {
            emitter.onError(new PepperError(e.getMessage(), e));
        }
    }
}
