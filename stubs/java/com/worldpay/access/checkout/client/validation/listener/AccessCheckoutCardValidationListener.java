// Stand-in for Worldpay's Access Checkout Android SDK, which no registry serves: only the members the
// app calls. No card is ever sent: session generation always reports that the service is unavailable.
package com.worldpay.access.checkout.client.validation.listener;

import com.worldpay.access.checkout.client.validation.model.CardBrand;

/** Told the validity of each card field as it is typed. */
public interface AccessCheckoutCardValidationListener {
    void onBrandChange(CardBrand cardBrand);

    void onPanValidated(boolean valid);

    void onCvcValidated(boolean valid);

    void onExpiryDateValidated(boolean valid);

    void onValidationSuccess();
}
