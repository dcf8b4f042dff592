package app.bill;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Driver;
import start.HostInstrumentation;
import standin.State;

/**
 * The bill job from the launcher: a member pays the bill of table 2 at Market Street (the seed's
 * 2 Latte and 1 Croissant) in two equal shares with a tip, by the card on file; splits it by an
 * amount; pays for one of the two Lattes; opens a tab that a second member joins with its code;
 * opens a tab from home at the venue the device is beside.
 */
@RunWith(RobolectricTestRunner.class)
public class BillJourneyTest {

    private static State server() {
        return HostInstrumentation.server().state();
    }

    /** Signed in, at Market Street's pay-at-table sheet, which asks for the table or the check. */
    private static Driver payAtTableAtMarketStreet() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        assertTrue(app.waitUntil(() -> app.shows("Pay at table")));
        app.tapText("Pay at table");
        assertTrue(app.waitUntilLater(() -> app.shows("Market Street")));
        return app.tapText("Market Street");
    }

    /**
     * Signed in at Market Street, enters into the field a number with no open bill, is told so,
     * then enters one whose bill opens.
     */
    private static Driver findTheBill(int field, String none, String toldNone, String open) throws Exception {
        Driver app = payAtTableAtMarketStreet();
        app.type(field, none).tap(R.id.doneBtn);
        assertTrue(app.waitUntil(() -> app.shows(toldNone)));
        app.tapText("OK");
        app.type(field, open).tap(R.id.doneBtn);
        assertTrue(app.awaitScreen(BillMainActivity.class));
        return app;
    }

    /** Signed in, past a table with no bill, to the bill of table 2 at Market Street. */
    private static Driver openTheBillOfTable2() throws Exception {
        Driver app = findTheBill(R.id.tableNumberEt, "1", "No open bill at table 1.", "2");
        assertTrue(app.waitUntil(() -> app.shows("Latte") && app.shows("Croissant") && app.shows("Pay £8.50")));
        return app;
    }

    /**
     * Chooses an item on the split-by-item page once its list of items to pay for shows it (the
     * bill behind and the paid items show the same names).
     */
    private static Driver choose(Driver app, String item) throws Exception {
        assertTrue("lists " + item, app.waitUntilLater(() -> {
            View list = app.view(R.id.mainItemsRv);
            return list != null && list.isShown() && Driver.withText(list, item) != null;
        }));
        return app.tapText(item);
    }

    private static Driver waitFor(Driver app, String text) throws Exception {
        assertTrue("shows " + text, app.waitUntilLater(() -> app.shows(text)));
        return app;
    }

    @Test
    public void theBillIsAlsoFoundByItsCheckNumber() throws Exception {
        Driver app = findTheBill(R.id.checkNumberEt, "7009", "No open bill 7009.", "7001");
        assertTrue(app.waitUntil(() -> app.shows("Pay £8.50")));
    }

    @Test
    public void payAtTableInTwoSharesWithATip() throws Exception {
        Driver app = openTheBillOfTable2();
        assertTrue(app.shows("2×") && app.shows("£6.40") && app.shows("£2.10"));

        app.tap(R.id.splitBtn).tap(R.id.splitByPercentageBtn);
        assertTrue(app.waitUntilLater(() -> app.view(R.id.incSplitCoversBtn) != null));
        waitFor(app, "Pay £8.50").press(R.id.incSplitCoversBtn);
        waitFor(app, "Pay £4.25").tap(R.id.payBtn);
        assertTrue(app.waitUntilLater(() -> app.view(R.id.incSplitCoversBtn) == null));
        waitFor(app, "Pay £8.50").tap(R.id.payBtn);
        waitFor(app, "Your share").tapText("15%");
        waitFor(app, "Confirm and pay £4.89").tap(R.id.payBtn);

        // The server took the share with its tip; the bill shows what is still owed.
        waitFor(app, "Pay £4.25");
        JsonObject bill = server().ordersOf("ann@example.com").get(0);
        assertEquals(4.89, bill.getAsJsonArray("payments").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals(4.25, bill.getAsJsonObject("total").get("balance").getAsDouble(), 0.001);

        app.tap(R.id.payBtn);
        waitFor(app, "Already paid").tap(R.id.payBtn);
        waitFor(app, "Confirm").tapText("Confirm");
        waitFor(app, "Pay £0.00");
        bill = server().ordersOf("ann@example.com").get(0);
        assertFalse(bill.get("isOpen").getAsBoolean());
        assertEquals(2, bill.getAsJsonArray("payments").size());
    }

    @Test
    public void splitByAnAmountAndByItem() throws Exception {
        Driver app = openTheBillOfTable2();
        app.tap(R.id.splitBtn).tap(R.id.customSplitBtn);
        waitFor(app, "Enter an amount").type(R.id.amountEt, "3.00");
        // The keyboard's done confirms the amount, as the button does.
        ((TextView) waitFor(app, "Pay £3.00").view(R.id.amountEt)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(app.waitUntilLater(() -> !app.shows("Pay £3.00")));

        app.tap(R.id.splitBtn).tap(R.id.splitByItemBtn);
        choose(app, "Croissant");
        waitFor(app, "Pay £2.10").tap(R.id.confirmBtn);
        waitFor(app, "Your items");
        assertTrue(app.shows("Confirm and pay £2.31"));
    }

    @Test
    public void splitByItemPaysForOneOfTwoLattes() throws Exception {
        Driver app = openTheBillOfTable2();
        app.tap(R.id.splitBtn).tap(R.id.splitByItemBtn);
        choose(app, "Latte");
        waitFor(app, "Pay £3.20").tap(R.id.confirmBtn);
        waitFor(app, "Confirm and pay £3.52").tap(R.id.payBtn);
        waitFor(app, "Confirm").tapText("Confirm");
        waitFor(app, "Pay £5.30");

        // The other Latte is still there to choose.
        app.tap(R.id.splitBtn).tap(R.id.splitByItemBtn);
        choose(app, "Latte");
        waitFor(app, "Pay £3.20");
    }

    @Test
    public void aSecondMemberJoinsATabWithItsCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        Driver ann = Driver.signIn("ann@example.com", "Secret123");
        openATabAtMarketStreet(ann).tap(R.id.openTabButton);
        assertTrue(ann.awaitScreen(BillMainActivity.class));
        waitFor(ann, "Your tab is open. Items you order will show here.");
        String pin = server().openTabPin("ann@example.com");

        // Ben, on his own phone.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        Driver ben = Driver.signIn("ben@example.com", "Secret123");
        openATabAtMarketStreet(ben).tap(R.id.joinTabButton);
        ben.type(R.id.pinCodeEt, "0000".equals(pin) ? "1111" : "0000").tap(R.id.fab);
        waitFor(ben, "No open tab or bill here has the code " + ("0000".equals(pin) ? "1111" : "0000") + ".").tapText("OK");
        ben.type(R.id.pinCodeEt, pin).tap(R.id.fab);
        assertTrue(ben.awaitScreen(BillMainActivity.class));
        waitFor(ben, "Market Street");

        List<JsonObject> bens = server().ordersOf("ben@example.com");
        List<JsonObject> anns = server().ordersOf("ann@example.com");
        assertEquals(anns.get(0).get("id"), bens.get(0).get("id"));
        assertEquals(2, bens.get(0).getAsJsonArray("users").size());
    }

    @Test
    public void homeOpensATabAtTheVenueTheDeviceIsBeside() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        // Beside River Walk, which keeps no tabs: the code's own message, and home stays.
        Driver.placeDevice(51.5080, -0.0984);
        Driver ben = Driver.signIn("ben@example.com", "Secret123");
        waitFor(ben, "Open a tab").tapText("Open a tab");
        waitFor(ben, "There are no locations near you.").tapText("OK");

        // Beside Market Street: its tab start, and the tab opened there.
        Driver.placeDevice(51.5156, -0.0921);
        ben.tapText("Open a tab");
        assertTrue(ben.waitUntilLater(() -> ben.view(R.id.openTabButton) != null));
        ben.tap(R.id.openTabButton);
        assertTrue(ben.awaitScreen(BillMainActivity.class));
        waitFor(ben, "Your tab is open. Items you order will show here.");
        assertEquals("loc-1", server().ordersOf("ben@example.com").get(0).get("locationId").getAsString());
    }

    private static Driver openATabAtMarketStreet(Driver app) throws Exception {
        assertTrue(app.waitUntil(() -> app.shows("Our places")));
        app.tapText("Our places");
        waitFor(app, "Market Street").tapText("Market Street");
        waitFor(app, "Open a tab").tapText("Open a tab");
        assertTrue(app.waitUntilLater(() -> app.view(R.id.joinTabButton) != null));
        return app;
    }
}
