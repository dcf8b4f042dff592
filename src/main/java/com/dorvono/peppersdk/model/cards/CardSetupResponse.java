package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to starting a card set-up, with the provider's part of it.
 */
public class CardSetupResponse {
    @SerializedName("stripe")
    private StripeCardSetupResponse stripe;

    public final StripeCardSetupResponse getStripe() {
        return stripe;
    }

    /**
     * Stripe's part of a card set-up: the set-up intent's client secret.
     */
    public static class StripeCardSetupResponse {
        @SerializedName("clientSecret")
        private String clientSecret;

        public final String getClientSecret() {
            return clientSecret;
        }
    }
}
