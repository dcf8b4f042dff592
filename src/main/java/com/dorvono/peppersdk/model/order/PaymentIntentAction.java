package com.dorvono.peppersdk.model.order;

/**
 * Order source whose paymentIntentId ThreeDSData copies into its request body.
 */
public final class PaymentIntentAction implements ThreeDSAction {
    public final String paymentIntentId;

    /** paymentIntentId, under the name the bill and pre-order flows read it by. */
    public final String id;

    public PaymentIntentAction(String paymentIntentId) {
        this.paymentIntentId = paymentIntentId;
        this.id = paymentIntentId;
    }
}
