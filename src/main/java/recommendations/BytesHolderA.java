/*
 * Packs a cleanup action for one of several objects behind RxJava's Cancellable, choosing it by
 * the type tag passed with the object. cancel() casts value to the class its tag expects, so a tag
 * paired with another class throws ClassCastException. Tags 0 and 1 close a dialog fragment, 4
 * sets brightness to -1.0, and 6 calls ParcelWriter.cancel on a coroutine scope. The remaining
 * tags drop a held Reference, two of them under the owner's monitor.
 */
package recommendations;

import androidx.fragment.app.DialogFragment;

import app.checkin.GoogleSignInResultHandler;
import app.checkin.LocationProvider;
import app.checkin.ScreenBrightnessController;
import app.googlepay.GooglePayManager;
import dialogs.PromptDialogFragment;
import app.payment.cards.BraintreeCardObtainer;
import app.payment.cards.JudoCardObtainer;
import app.payment.cards.StripeCardObtainer;
import app.payment.square.StripeThreeDSAuthManager;

import io.reactivex.functions.Cancellable;

import java.lang.ref.Reference;

import kotlinx.coroutines.CoroutineScope;
import parcel.ParcelWriter;


public final class BytesHolderA implements Cancellable {
    /**
     * Selects the branch in cancel(): 0 to 9 have their own cases, and any other value takes the
     * default.
     */
    public final int type;
    public final Object value;

    public BytesHolderA(int type, Object value) {
        super();
        this.type = type;
        this.value = value;
    }

    @Override
    public final void cancel() {
        // Each branch returns right after its cleanup, so exactly one runs per call.
        switch (this.type) {
            case 0:
                final BasketFragment dialog = ((BasketFragment) this.value);
                // Allowing state loss lets this run after the host has saved its state, where a
                // plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
                final DialogFragment fragment = (PromptDialogFragment) this.value;
                fragment.dismissAllowingStateLoss();
                return;
            case 2: {
                GoogleSignInResultHandler handler = (GoogleSignInResultHandler) this.value;
                // Clearing and nulling happen under the handler's lock, so code that synchronizes
                // on the same handler never sees a cleared Reference still stored.
                synchronized (handler) {
                    Reference reference = handler.resultCallback;
                    if (reference != null) {
                        // clear() drops the referent for anyone else holding this Reference, and
                        // nulling the field then drops the Reference itself.
                        reference.clear();
                    }
                    handler.resultCallback = null;
                }
                return;
            }
            case 3: {
                LocationProvider provider = (LocationProvider) this.value;
                // Unlike cases 2 and 5, this clears the Reference without taking the object's
                // lock.
                Reference reference = provider.pendingResult;
                if (reference != null) {
                    reference.clear();
                }
                provider.pendingResult = null;
                return;
            }
            case 4:
                ((ScreenBrightnessController) this.value).setBrightness(-1.0F);
                return;
            case 5: {
                GooglePayManager manager = (GooglePayManager) this.value;
                synchronized (manager) {
                    Reference reference = manager.callbackRef;
                    if (reference != null) {
                        reference.clear();
                    }
                    manager.callbackRef = null;
                }
                return;
            }
            case 6:
                final CoroutineScope scope = (CoroutineScope) this.value;
                ParcelWriter.cancel(scope, null);
                return;
            // Cases 7 to 9 repeat the clear-then-null pattern without a lock, each on its own
            // field.
            case 7: {
                BraintreeCardObtainer obtainer = (BraintreeCardObtainer) this.value;
                Reference reference = obtainer.emitter;
                if (reference != null) {
                    reference.clear();
                }
                obtainer.emitter = null;
                return;
            }
            case 8: {
                JudoCardObtainer obtainer = (JudoCardObtainer) this.value;
                Reference reference = obtainer.emitter;
                if (reference != null) {
                    reference.clear();
                }
                obtainer.emitter = null;
                return;
            }
            case 9: {
                StripeCardObtainer obtainer = (StripeCardObtainer) this.value;
                Reference reference = obtainer.emitterRef;
                if (reference != null) {
                    reference.clear();
                }
                obtainer.emitterRef = null;
                return;
            }
            // Every tag not matched above lands here, not only 10.
            default: {
                StripeThreeDSAuthManager manager = (StripeThreeDSAuthManager) this.value;
                Reference reference = manager.getActivityRef();
                if (reference != null) {
                    reference.clear();
                }
                manager.setActivityRef(null);
                return;
            }
        }
    }
}
