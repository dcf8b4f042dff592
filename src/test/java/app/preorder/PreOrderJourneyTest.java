package app.preorder;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.timeslot.TimeSlotPickerFragment;
import start.Driver;
import start.HostInstrumentation;

/**
 * The pre-order job from the launcher: a member orders ahead at Market Street from the server's
 * menu, for one of the venue's time slots, a Latte with oat milk twice and a Croissant, and pays
 * with the card on file; the server records the order and the app confirms it. A line taken out
 * of the basket leaves it, and a gift card pays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PreOrderJourneyTest {

    /** Signs in, taps "Order ahead" and picks Market Street; the pre-order screen shows its menu. */
    public static Driver orderAheadAtMarketStreet() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        assertTrue(app.waitUntil(() -> app.shows("Order ahead")));
        app.tapText("Order ahead");
        assertTrue(app.waitUntilLater(() -> app.shows("Market Street")));
        app.tapText("Market Street");
        assertTrue(app.awaitScreen(PreOrderOC2Activity.class));
        assertTrue(app.waitUntil(() -> app.shows("Latte") && app.shows("Croissant")));
        return app;
    }

    private static <T extends Fragment> T fragment(Driver app, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) app.onScreen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("No " + type.getSimpleName() + " on screen");
    }

    /** In the open time picker, the label of the first time the venue's slots offer after "as soon as possible". */
    private static String firstServerSlot(Driver app) {
        Dialog picker = fragment(app, TimeSlotPickerFragment.class).getDialog();
        RecyclerView times = picker.findViewById(R.id.timeRV);
        List<TextView> texts = new ArrayList<>();
        Driver.collect(times.getChildAt(1), TextView.class, texts);
        return texts.get(0).getText().toString();
    }

    @Test
    public void theTimesSentToTheServerKeepWesternDigitsInAnArabicLocale() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            Driver app = orderAheadAtMarketStreet();
            app.tap(R.id.pickupTimeTv);
            assertTrue(app.waitUntil(() -> app.shows("Confirm")
                    && HostInstrumentation.server().requestLog().stream().anyMatch(line -> line.endsWith("/timeslots"))));
            String request = HostInstrumentation.server().requestLog().stream().filter(line -> line.endsWith("/timeslots")).findFirst().get();
            String query = URLDecoder.decode(HostInstrumentation.server().lastQuery(request), "UTF-8");
            assertTrue(query, query.matches(".*from=[0-9T:.+-]+(&.*)?"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void memberOrdersAheadAndPaysWithTheCardOnFile() throws Exception {
        Driver app = orderAheadAtMarketStreet();
        assertTrue(HostInstrumentation.server().requestLog().contains("GET /tenants/tenant/menu"));

        // A pick-up time from the venue's slots.
        app.tap(R.id.pickupTimeTv);
        assertTrue(app.waitUntil(() -> app.shows("Confirm")));
        String slot = firstServerSlot(app);
        app.tapText(slot);
        app.waitUntilLater(() -> false);
        app.tapText("Confirm");
        assertEquals(slot, ((TextView) app.view(R.id.pickupTimeTv)).getText().toString());

        app.tapText("Croissant");
        app.tapText("Add to basket");

        // The Latte's milk: leaving it out is the code's own mistake to point out.
        app.tapText("Latte");
        assertTrue(app.waitUntil(() -> app.shows("Oat milk")));
        app.tapText("Whole milk");
        app.tapText("Add to basket");
        assertTrue(app.shows("Please choose at least 1 options for Milk."));
        app.tapText("OK");
        app.tapText("Oat milk");
        fragment(app, app.preorder.productdetails.ProductDetailsOC2Fragment.class).getView().findViewById(R.id.plusButton).performClick();
        app.tapText("Add to basket");

        // The basket: 2 × (3.20 + 0.40) + 2.10, worked out by the server.
        app.tap(R.id.incViewBasketButton);
        assertTrue(app.waitUntil(() -> app.shows("Confirm and pay £9.30")));
        assertTrue(app.shows("Oat milk") && app.shows("£7.20") && app.shows("£2.10"));

        // A gift card the server does not know: its own message, and nothing is applied.
        app.type(R.id.giftCardEt, "6000999999999999");
        app.tap(R.id.giftCardCodeBtn);
        assertTrue(app.waitUntil(() -> app.shows("Gift card 6000999999999999 not found.")));
        app.tapText("OK");

        app.tap(R.id.payBtn);
        assertTrue(app.waitUntil(() -> app.shows("Order placed")));
        List<JsonObject> orders = HostInstrumentation.server().state().orderList();
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("PREORDER", order.get("scenario").getAsString());
        assertEquals(9.3, order.getAsJsonObject("total").get("total").getAsDouble(), 0.001);
        assertEquals("CARD_ON_FILE", order.getAsJsonArray("payments").get(0).getAsJsonObject().get("type").getAsString());
        assertEquals(9.3, order.getAsJsonArray("payments").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals(0, order.getAsJsonArray("adjustments").size());
        assertTrue(order.has("timeSlot"));
        assertEquals(2, order.getAsJsonArray("items").size());
    }

    @Test
    public void aLineTakenOutOfTheBasketAndAGiftCardPays() throws Exception {
        Driver app = orderAheadAtMarketStreet();
        app.tapText("Croissant");
        // The product sheet shows the calories alone.
        assertTrue(app.shows("230 kcal"));
        assertFalse(app.shows("12 g"));
        app.tapText("Add to basket");
        app.tapText("Breakfast tea");
        app.tapText("Add to basket");
        app.tap(R.id.incViewBasketButton);
        assertTrue(app.waitUntil(() -> app.shows("Confirm and pay £4.60")));

        // The tea's quantity down to none takes it out of the basket.
        app.tapText("Breakfast tea");
        Dialog quantity = ShadowDialog.getLatestDialog();
        quantity.findViewById(R.id.minusButton).performClick();
        app.tapText("Add to basket - £0.00");
        assertTrue(app.waitUntil(() -> app.shows("Confirm and pay £2.10") && !app.shows("Breakfast tea")));

        // The seed's gift card pays the rest.
        app.type(R.id.giftCardEt, "6000123412341234");
        app.tap(R.id.giftCardCodeBtn);
        assertTrue(app.waitUntil(() -> app.shows("Confirm and pay £0.00")));
        app.tap(R.id.payBtn);
        assertTrue(app.waitUntil(() -> app.shows("Order placed")));
        List<JsonObject> orders = HostInstrumentation.server().state().orderList();
        JsonObject payment = orders.get(orders.size() - 1).getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("GIFT_CARD", payment.get("type").getAsString());
        assertEquals(2.1, payment.get("amount").getAsDouble(), 0.001);
        assertEquals("6000123412341234", payment.get("giftCardNumber").getAsString());
    }
}
