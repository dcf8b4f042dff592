/*
 * Turns a Cardinal validation response into the outcome of a pending RxJava Single held by a
 * CardinalSetupManager. The action code is mapped to a small integer through
 * CardinalActionMapping's table, and that integer picks success with the payment, success with an
 * empty Optional, or an error. The emitter is looked up through the owner's sessionRef on each
 * call. The result is therefore dropped without notice when that field is null or its referent is
 * gone, as happens after ReferenceCleaner kind 0 has run.
 */
package app.checkin;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.Payment;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.error.PepperError;

import java.lang.ref.Reference;

import app.view.Optional;
import app.debugconfig.Checks;
public final class PaymentValidateReceiver implements CardinalValidateReceiver {
    public final CardinalSetupManager owner;

    public PaymentValidateReceiver(CardinalSetupManager owner) {
        this.owner = owner;
    }

    /**
     * context and str are never read. Both the owner and the response must be non-null, or the
     * checks below throw before anything is emitted.
     */
    public final void onValidated(Context context, ValidateResponse validateResponse, String str) {
        CardinalActionCode actionCode;
        int i;
        CardinalSetupManager owner = this.owner;
        Checks.checkNotNull(owner, "this$0");
        Checks.checkNotNull(validateResponse, "validateResponse");
        actionCode = validateResponse.getActionCode();
        // A null action code becomes -1, which matches none of 1, 2 or 3, so it ends in the error
        // branch.
        if (actionCode == null) {
            i = -1;
        } else {
            // The table entry at the code's ordinal decides the branch. Only the values 1, 2 and 3
            // get their own handling, and every other value is treated as an error.
            i = CardinalActionMapping.$SwitchMap$com$cardinalcommerce$cardinalmobilesdk$models$CardinalActionCode[actionCode.ordinal()];
        }
        Reference reference;
        io.reactivex.SingleEmitter emitter;
        PepperError pepperError;
        String errorDescription;
        if (i != 1) {
            if (i == 2) {
                reference = owner.sessionRef;
                if (reference != null) {
                    emitter = (io.reactivex.SingleEmitter) reference.get();
                    if (emitter != null) {
                        Payment payment = validateResponse.getPayment();
                        // Values 1 and 2 behave the same way: success with the response's payment
                        // wrapped as is in an Optional.
                        emitter.onSuccess(new Optional(payment));
                    }
                }
            } else if (i != 3) {
                reference = owner.sessionRef;
                if (reference != null) {
                    emitter = (io.reactivex.SingleEmitter) reference.get();
                    if (emitter != null) {
                        errorDescription = validateResponse.getErrorDescription();
                        if (errorDescription == null) {
                            // When the response carries no description, the error text falls back
                            // to the app's error_abstract string resource.
                            errorDescription = owner.resources.getString(R.string.error_abstract);
                        }
                        pepperError = new PepperError(errorDescription);
                        emitter.onError(pepperError);
                    }
                }
            } else {
                reference = owner.sessionRef;
                if (reference != null) {
                    emitter = (io.reactivex.SingleEmitter) reference.get();
                    if (emitter != null) {
                        // Value 3 still signals success, but with an empty Optional, so
                        // subscribers see no payment and no error.
                        emitter.onSuccess(new Optional(null));
                    }
                }
            }
        } else {
            reference = owner.sessionRef;
            if (reference != null) {
                emitter = (io.reactivex.SingleEmitter) reference.get();
                if (emitter != null) {
                    Payment payment = validateResponse.getPayment();
                    Optional result = new Optional(payment);
                    emitter.onSuccess(result);
                }
            }
        }
    }
}
