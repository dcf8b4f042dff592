package com.dorvono.peppersdk.model.order;

/**
 * Where the payment for an order comes from when the backend asks for more than the plain
 * request: a 3-D Secure action or a payment reference resolved by the app.
 */
public interface OrderSource {
}
