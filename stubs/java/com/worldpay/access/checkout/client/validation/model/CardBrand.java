// Stand-in for Worldpay's Access Checkout Android SDK, which no registry serves: only the members the
// app calls. No card is ever sent: session generation always reports that the service is unavailable.
package com.worldpay.access.checkout.client.validation.model;

/** The brand detected from a card number. */
public final class CardBrand {
    public final String name;

    public CardBrand(String name) {
        this.name = name;
    }
}
