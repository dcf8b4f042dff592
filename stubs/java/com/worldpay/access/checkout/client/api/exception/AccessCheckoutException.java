// Stand-in for Worldpay's Access Checkout Android SDK, which no registry serves: only the members the
// app calls. No card is ever sent: session generation always reports that the service is unavailable.
package com.worldpay.access.checkout.client.api.exception;

/** A failure reported to the session listener. */
public class AccessCheckoutException extends RuntimeException {
    public AccessCheckoutException(String message) {
        super(message);
    }
}
