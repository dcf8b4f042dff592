package com.dorvono.peppersdk.model.order;

/**
 * An order source that carries a 3-D Secure action (a challenge or a payment intent), whose data
 * ThreeDSData sends with the payment.
 */
public interface ThreeDSAction extends OrderSource {
}
