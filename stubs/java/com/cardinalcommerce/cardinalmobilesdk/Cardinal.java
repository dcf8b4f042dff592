/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
 * serves to this build. Only the members the app calls; no challenge is ever run.
 */
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public final class Cardinal {
    private static Cardinal instance;

    private CardinalConfigurationParameters parameters;

    private Cardinal() {
    }

    public static synchronized Cardinal getInstance() {
        if (instance == null) {
            instance = new Cardinal();
        }
        return instance;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    public synchronized void cleanup() {
        instance = null;
    }

    /** The real SDK runs the issuer's challenge; this stand-in answers at once that it is unavailable. */
    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        receiver.onValidated(activity, new ValidateResponse(CardinalActionCode.ERROR, null,
                "3-D Secure is not available in this build."), null);
    }

    /** The real SDK sets up a 3-D Secure session for the JWT; this stand-in answers that it is unavailable. */
    public void init(String serverJwt, CardinalInitService service) {
        service.onValidated(new ValidateResponse(CardinalActionCode.ERROR, null,
                "3-D Secure is not available in this build."), null);
    }
}
