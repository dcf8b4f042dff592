// Stand-in for Worldpay's Access Checkout Android SDK, which no registry serves: only the members the
// app calls. No card is ever sent: session generation always reports that the service is unavailable.
package com.worldpay.access.checkout.client.session;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.worldpay.access.checkout.client.session.listener.SessionResponseListener;

/** Builds the session client. */
public final class AccessCheckoutClientBuilder {
    private SessionResponseListener listener;

    public AccessCheckoutClientBuilder baseUrl(String baseUrl) {
        return this;
    }

    public AccessCheckoutClientBuilder merchantId(String merchantId) {
        return this;
    }

    public AccessCheckoutClientBuilder context(Context context) {
        return this;
    }

    public AccessCheckoutClientBuilder lifecycleOwner(LifecycleOwner lifecycleOwner) {
        return this;
    }

    public AccessCheckoutClientBuilder sessionResponseListener(SessionResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public AccessCheckoutClient build() {
        return new AccessCheckoutClient(listener);
    }
}
