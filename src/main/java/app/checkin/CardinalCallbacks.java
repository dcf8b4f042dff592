/*
 * Receives the SDK's init callbacks for a CardinalSetupManager and settles the RxJava
 * SingleEmitter that the manager holds in a weak reference. A finished setup delivers the consumer
 * session id as success, and a failed validation delivers an error. When the reference is unset,
 * or its emitter has been collected, either callback does nothing.
 */
package app.checkin;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.error.PepperError;

import java.lang.ref.Reference;
import runtime.Checks;

public final class CardinalCallbacks implements CardinalInitService {
    /**
     * Shared with the manager: the emitter is read from its emitterRef when a callback fires, not
     * captured here.
     */
    public final CardinalSetupManager owner;

    public CardinalCallbacks(CardinalSetupManager cardinalSetupManager) {
        this.owner = cardinalSetupManager;
    }

    public final void onSetupCompleted(String consumerSessionId) {
        Checks.checkNotNullParameter(consumerSessionId, "consumerSessionId");
        Reference weakReference = this.owner.emitterRef;
        if (weakReference != null) {
            io.reactivex.SingleEmitter emitter = (io.reactivex.SingleEmitter) weakReference.get();
            if (emitter != null) {
                emitter.onSuccess(consumerSessionId);
            }
        }
    }

    public final void onValidated(ValidateResponse validateResponse, String serverJwt) {
        Checks.checkNotNullParameter(validateResponse, "validateResponse");
        // A SUCCESS code signals nothing here, so the Single succeeds only through
        // onSetupCompleted.
        if (validateResponse.getActionCode() != CardinalActionCode.SUCCESS) {
            CardinalSetupManager cardinalSetupManager = this.owner;
            Reference weakReference = cardinalSetupManager.emitterRef;
            if (weakReference != null) {
                io.reactivex.SingleEmitter emitter = (io.reactivex.SingleEmitter) weakReference.get();
                if (emitter != null) {
                    String errorDescription = validateResponse.getErrorDescription();
                    // Falls back to the app's error_abstract string resource when the SDK gives no
                    // description.
                    if (errorDescription == null) {
                        errorDescription = cardinalSetupManager.resources.getString(R.string.error_abstract);
                    }
                    emitter.onError(new PepperError(errorDescription));
                }
            }
        }
    }
}
