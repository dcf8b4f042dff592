// Stand-in for Worldpay's Access Checkout Android SDK, which no registry serves: only the members the
// app calls. No card is ever sent: session generation always reports that the service is unavailable.
package com.worldpay.access.checkout.client.session.model;

/** The card fields a session is asked for. */
public final class CardDetails {
    public final String pan;
    public final String cvc;
    public final String expiryDate;

    CardDetails(String pan, String cvc, String expiryDate) {
        this.pan = pan;
        this.cvc = cvc;
        this.expiryDate = expiryDate;
    }

    public static final class Builder {
        private String pan;
        private String cvc;
        private String expiryDate;

        public Builder pan(String pan) {
            this.pan = pan;
            return this;
        }

        public Builder cvc(String cvc) {
            this.cvc = cvc;
            return this;
        }

        public Builder expiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public CardDetails build() {
            return new CardDetails(pan, cvc, expiryDate);
        }
    }
}
