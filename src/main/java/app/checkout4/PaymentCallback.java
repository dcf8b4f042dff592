package app.checkout4;

import org.json.JSONException;
import org.json.JSONObject;

import app.googlepay.GooglePayManager;
import app.googlepay.GooglePayPaymentResult;
import app.googlepay.GooglePayResultData;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import wallet.WalletPaymentData;

/**
 * A step of a Google Pay payment; kind picks it. Kind 1 reads the Google Pay sheet's answer: its
 * payment token and card (network and details) become the payment result for the session.
 * Malformed payment data fails the single (org.json's JSONException).
 */
public final class PaymentCallback implements Function1<Object, Object> {
    public final GooglePayManager manager;
    public final String sessionId;
    public final long priceInCents;
    public final int kind;

    public PaymentCallback(GooglePayManager manager, String sessionId, long priceInCents, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.priceInCents = priceInCents;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            JSONObject paymentMethodData = new JSONObject(((WalletPaymentData) value).toJson()).getJSONObject("paymentMethodData");
            String token = paymentMethodData.getJSONObject("tokenizationData").getString("token");
            JSONObject info = paymentMethodData.getJSONObject("info");
            String cardNetwork = info.getString("cardNetwork");
            String cardDetails = info.getString("cardDetails");
            return Single.just(new GooglePayPaymentResult(sessionId, new GooglePayResultData(token, null), cardNetwork, cardDetails));
        } catch (JSONException e) {
            return Single.error(e);
        }
    }
}
