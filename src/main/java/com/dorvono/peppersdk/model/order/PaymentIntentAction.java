package com.dorvono.peppersdk.model.order;

/**
 * Order source whose paymentIntentId ThreeDSData copies into its request body.
 */
public final class PaymentIntentAction implements ThreeDSAction {
    public final String paymentIntentId;

    public PaymentIntentAction(String paymentIntentId) {
        this.paymentIntentId = paymentIntentId;
    }
}
