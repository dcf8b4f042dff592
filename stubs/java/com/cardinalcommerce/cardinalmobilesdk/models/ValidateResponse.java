/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
 * serves to this build. Only the members the app calls; no challenge is ever run.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

public final class ValidateResponse {
    private final CardinalActionCode actionCode;
    private final Payment payment;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, Payment payment, String errorDescription) {
        this.actionCode = actionCode;
        this.payment = payment;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    public Payment getPayment() {
        return payment;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
