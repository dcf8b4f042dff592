/*
 * Runs as a coroutine that hands an activity result to the obtainer's Stripe client, which
 * resolves the card setup, and then completes the waiting Maybe emitter with the result or the
 * error. The obtainer's stripe client and its emitterRef slot are shared state. On both paths,
 * release clears that slot before the emitter is completed.
 */
package app.payment.cards;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.SetupIntentResult;

import java.lang.ref.Reference;

import events.ActivityResultEvent;
import io.reactivex.MaybeEmitter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands a Stripe setup result to the waiting emitter: the confirmed setup
 * intent, or the error. The obtainer's emitter slot is freed either way, so obtain() can run again.
 */
public final class SetupResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StripeCardObtainer obtainer;
    public final ActivityResultEvent event;
    public final MaybeEmitter emitter;

    public SetupResultHandler(StripeCardObtainer obtainer, ActivityResultEvent event, MaybeEmitter emitter,
                              Continuation continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);
        this.obtainer = obtainer;
        this.event = event;
        this.emitter = emitter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance for the given completion, carrying the same obtainer, event and
        // emitter; value is not read.
        return new SetupResultHandler(this.obtainer, this.event, this.emitter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetupResultHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A coroutine resumed with a failure rethrows here, before Stripe is asked anything.
        ResultKt.throwOnFailure(result);
        obtainer.stripe.onSetupResult(event.requestCode, event.data, new ApiResultCallback<SetupIntentResult>() {
            @Override
            public void onSuccess(SetupIntentResult setupResult) {
                // The slot is cleared before the emitter completes, so anything run synchronously
                // by the completion already sees it empty.
                release();
                emitter.onSuccess(setupResult);
            }

            @Override
            public void onError(Exception error) {
                release();
                emitter.onError(error);
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Clears the referent before dropping the field, so any other holder of the same Reference
     * also finds it empty.
     */
    private void release() {
        Reference reference = obtainer.emitterRef;
        if (reference != null) {
            reference.clear();
        }
        obtainer.emitterRef = null;
    }
}
