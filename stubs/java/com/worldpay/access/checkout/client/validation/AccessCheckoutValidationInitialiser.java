// Stand-in for Worldpay's Access Checkout Android SDK, which no registry serves: only the members the
// app calls. No card is ever sent: session generation always reports that the service is unavailable.
package com.worldpay.access.checkout.client.validation;

import com.worldpay.access.checkout.client.validation.config.CardValidationConfig;

/** Starts validating the configured fields; this stand-in validates nothing. */
public final class AccessCheckoutValidationInitialiser {
    private AccessCheckoutValidationInitialiser() {
    }

    public static void initialise(CardValidationConfig config) {
    }
}
