// Stand-in for Worldpay's Access Checkout Android SDK, which no registry serves: only the members the
// app calls. No card is ever sent: session generation always reports that the service is unavailable.
package com.worldpay.access.checkout.client.validation.config;

import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.worldpay.access.checkout.client.validation.listener.AccessCheckoutCardValidationListener;

/** The card fields to validate and the listener told about them. */
public final class CardValidationConfig {
    public final AccessCheckoutCardValidationListener validationListener;

    CardValidationConfig(AccessCheckoutCardValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public static final class Builder {
        private AccessCheckoutCardValidationListener validationListener;

        public Builder baseUrl(String baseUrl) {
            return this;
        }

        public Builder pan(EditText pan) {
            return this;
        }

        public Builder cvc(EditText cvc) {
            return this;
        }

        public Builder expiryDate(EditText expiryDate) {
            return this;
        }

        public Builder lifecycleOwner(LifecycleOwner lifecycleOwner) {
            return this;
        }

        public Builder validationListener(AccessCheckoutCardValidationListener validationListener) {
            this.validationListener = validationListener;
            return this;
        }

        public Builder enablePanFormatting() {
            return this;
        }

        public CardValidationConfig build() {
            return new CardValidationConfig(validationListener);
        }
    }
}
