/*
 * Serialises payment request bodies through the shared JsonSupport Gson and checks which keys
 * appear and which are left out. ThreeDSData is built from two kinds of pairs: a challenge with
 * device data, and a payment intent with a verification result. OrderPaymentBlock is built through
 * its factory methods. A field a body does not carry is expected to be missing from the JSON, not
 * present as null.
 */
package com.dorvono.peppersdk.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.json.JsonSupport;

public class PaymentBodyTest {

    /**
     * toJsonTree gives a JsonElement; getAsJsonObject throws IllegalStateException if the body
     * does not serialise to a JSON object.
     */
    private static JsonObject json(Object body) {
        return JsonSupport.gson.toJsonTree(body).getAsJsonObject();
    }

    @Test
    public void threeDSDataTakesEachFieldFromTheTypeThatCarriesIt() {
        JsonObject worldpay = json(new ThreeDSData(new ChallengeAction("ch-1"),
                new DeviceDataCollection("session-1", "agent", "order-7")));
        assertEquals("ch-1", worldpay.getAsJsonObject("challenge").get("reference").getAsString());
        // Only the reference is passed to ChallengeAction, so the returnUrl must be filled in by
        // that type itself.
        assertTrue(worldpay.getAsJsonObject("challenge").has("returnUrl"));
        JsonObject deviceData = worldpay.getAsJsonObject("deviceData");
        assertEquals("session-1", deviceData.get("collectionReference").getAsString());
        assertEquals("agent", deviceData.get("userAgentHeader").getAsString());
        // The accept header is not among the constructor arguments; DeviceDataCollection supplies
        // "text/html" on its own.
        assertEquals("text/html", deviceData.get("acceptHeader").getAsString());
        assertEquals("order-7", worldpay.get("transactionReference").getAsString());
        // The first pair must not leak the second pair's top-level key.
        assertFalse(worldpay.has("paymentIntentId"));

        // The second pair writes its values flat at the top level, with no nested challenge or
        // deviceData object.
        JsonObject stripe = json(new ThreeDSData(new PaymentIntentAction("pi_1"), new VerificationResult("tok")));
        assertFalse(stripe.has("challenge"));
        assertFalse(stripe.has("deviceData"));
        assertEquals("pi_1", stripe.get("paymentIntentId").getAsString());
        assertEquals("tok", stripe.get("verificationToken").getAsString());
    }

    @Test
    public void authBlockIsSentOnlyWithANonceThreeDSDataOrAGiftCard() {
        ArrayList<Integer> items = new ArrayList<>();
        items.add(4);
        // cardOnFile with no nonce or 3DS data gives no auth object; the 2 passed in comes back as
        // "splits".
        JsonObject plain = json(OrderPaymentBlock.cardOnFile(12.5, items, 2, null, null));
        assertEquals("CARD_ON_FILE", plain.get("type").getAsString());
        assertFalse(plain.has("auth"));
        assertEquals(2, plain.get("splits").getAsInt());

        // A nonce alone is enough to bring the auth object in, with the nonce inside it.
        JsonObject withNonce = json(OrderPaymentBlock.googlePay(3, items, null, "nonce-1", null, null));
        assertEquals("nonce-1", withNonce.getAsJsonObject("auth").get("nonce").getAsString());

        // For a gift card, the number goes under auth and the provider stays at the top level. No
        // item ids are passed, so "itemIds" is omitted.
        JsonObject giftCard = json(OrderPaymentBlock.giftCard(5.0, "GIVEX", "1234"));
        assertEquals("1234", giftCard.getAsJsonObject("auth").get("giftCardNumber").getAsString());
        assertEquals("GIVEX", giftCard.get("provider").getAsString());
        assertFalse(giftCard.has("itemIds"));
    }
}
