package app.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.elnono.tenants.itsu.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Driver;
import start.HostInstrumentation;

/**
 * The payment methods job, as Ann goes through it from home: her saved card, a top-up of her
 * balance with it, adding a card through the provider's card entry (cancelled, then handed a card),
 * removing it, and removing when there is none left.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsJourneyTest {
    static final String ANN = "ann@example.com";

    @Test
    public void annTopsUpAddsAndRemovesACard() throws Exception {
        Driver app = Driver.signIn(ANN, "Secret123");
        assertTrue(app.shows("£0.00"));
        app.tap(R.id.avatar);
        assertTrue(app.waitUntil(() -> app.shows("Payments")));
        app.tapText("Payments");
        String saved = cards().get(0).getAsJsonObject().get("displayName").getAsString();
        assertTrue(app.waitUntil(() -> app.shows(saved + " •••• 4242\nAnn Lee")));

        // Top up: auto top-up on, and the offer to top up now pays the tenant's amount with the card.
        app.tap(R.id.autoTopupSwitch);
        assertTrue(app.waitUntil(() -> app.shows("Top up your balance by £10 to continue.")));
        app.tap(R.id.buttonTwo);
        assertTrue(app.waitUntil(() -> app.shows("Your balance was topped up by £10.00.")));
        assertEquals(10.0, HostInstrumentation.server().account(ANN).get("balance").getAsDouble(), 0.001);
        app.tapText("OK");

        // Add a card: the card entry backed out of changes nothing; one that hands a card saves it.
        app.tap(R.id.addPaymentMethod);
        assertTrue(app.waitFollowing(() -> HostInstrumentation.server().requestLog().contains("POST /payments/client-token")));
        app.waitFollowing(() -> false);
        assertEquals(1, cards().size());
        assertFalse(app.shows("Error"));
        app.answerNext(Activity.RESULT_OK, new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, dropInResult()));
        app.tap(R.id.addPaymentMethod);
        assertTrue(app.waitFollowing(() -> cards().size() == 2));
        assertTrue(app.waitUntil(() -> app.shows("MASTERCARD\nAnn Lee")));

        // Remove it: the server deletes it, and the screen shows none.
        app.tap(R.id.removePaymentMethod);
        app.tapText("OK");
        assertTrue(app.waitUntil(() -> cards().size() == 1 && app.shows("You need a payment card saved to do this.")));
        assertFalse(app.shows("MASTERCARD\nAnn Lee"));
        assertEquals(saved, cards().get(0).getAsJsonObject().get("displayName").getAsString());

        // Removing again, with no card shown, gives the code's own message and sends nothing.
        long deletes = deletes();
        app.tap(R.id.removePaymentMethod);
        app.tapText("OK");
        assertTrue(app.waitUntil(() -> app.shows("Missing payment method")));
        assertEquals(deletes, deletes());
        app.tapText("OK");

        // Home shows the balance the server now holds.
        app.back().back();
        assertTrue(app.waitUntil(() -> app.shows("£10.00")));
    }

    static long deletes() {
        return HostInstrumentation.server().requestLog().stream().filter(line -> line.startsWith("DELETE")).count();
    }

    static JsonArray cards() {
        JsonObject account = HostInstrumentation.server().account(ANN);
        return account.getAsJsonArray("cards");
    }

    /** What Braintree's drop-in hands back for a card entered in it: a card nonce. */
    static DropInResult dropInResult() throws Exception {
        CardNonce nonce = CardNonce.fromJson("{\"creditCards\":[{\"type\":\"CreditCard\",\"nonce\":\"test-card-nonce\","
                + "\"description\":\"ending in 44\",\"details\":{\"cardType\":\"MasterCard\",\"lastTwo\":\"44\",\"lastFour\":\"4444\"}}]}");
        DropInResult result = new DropInResult();
        Method withNonce = DropInResult.class.getDeclaredMethod("paymentMethodNonce", PaymentMethodNonce.class);
        withNonce.setAccessible(true);
        withNonce.invoke(result, nonce);
        return result;
    }
}
