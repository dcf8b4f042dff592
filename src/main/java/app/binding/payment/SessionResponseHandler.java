/*
 * Passes the outcome of session generation to the fragment. On success, the CARD entry of the
 * response map goes to finishWithResult; on failure, the exception does. Either way the fragment
 * settles its result and closes.
 */
package app.binding.payment;

import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException;
import com.worldpay.access.checkout.client.session.listener.SessionResponseListener;
import com.worldpay.access.checkout.client.session.model.SessionType;

import java.util.Map;

public final class SessionResponseHandler implements SessionResponseListener {
    public final RegisterPaymentMethodFragment fragment;

    public SessionResponseHandler(RegisterPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    public final void onSuccess(Map<SessionType, String> sessionResponseMap) {
        // If the map has no CARD entry, the value is null, and finishWithResult completes empty.
        RegisterPaymentMethodFragment.finishWithResult(this.fragment, sessionResponseMap.get(SessionType.CARD), null);
    }

    public final void onError(AccessCheckoutException error) {
        RegisterPaymentMethodFragment.finishWithResult(this.fragment, null, error);
    }
}
