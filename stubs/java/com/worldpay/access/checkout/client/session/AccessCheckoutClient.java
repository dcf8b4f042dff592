// Stand-in for Worldpay's Access Checkout Android SDK, which no registry serves: only the members the
// app calls. No card is ever sent: session generation always reports that the service is unavailable.
package com.worldpay.access.checkout.client.session;

import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException;
import com.worldpay.access.checkout.client.session.listener.SessionResponseListener;
import com.worldpay.access.checkout.client.session.model.CardDetails;
import com.worldpay.access.checkout.client.session.model.SessionType;

import java.util.List;

/** Generates sessions for card details; this stand-in always answers that it is unavailable. */
public final class AccessCheckoutClient {
    private final SessionResponseListener listener;

    AccessCheckoutClient(SessionResponseListener listener) {
        this.listener = listener;
    }

    public void generateSessions(CardDetails cardDetails, List<SessionType> sessionTypes) {
        if (listener != null) {
            listener.onError(new AccessCheckoutException("Card payments are unavailable"));
        }
    }
}
