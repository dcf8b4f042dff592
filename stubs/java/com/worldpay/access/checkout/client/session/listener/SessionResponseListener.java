// Stand-in for Worldpay's Access Checkout Android SDK, which no registry serves: only the members the
// app calls. No card is ever sent: session generation always reports that the service is unavailable.
package com.worldpay.access.checkout.client.session.listener;

import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException;
import com.worldpay.access.checkout.client.session.model.SessionType;

import java.util.Map;

/** Told the sessions generated, or why none were. */
public interface SessionResponseListener {
    void onSuccess(Map<SessionType, String> sessionResponseMap);

    void onError(AccessCheckoutException error);
}
