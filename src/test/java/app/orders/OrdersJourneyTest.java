package app.orders;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.preorder.PreOrderJourneyTest;
import start.Driver;
import start.HostInstrumentation;

/**
 * The orders job from the launcher: a member's placed pre-order shows on home with its status and
 * opens at its venue; when the venue moves it on, the app's refresh shows it ready; the history
 * opens its details from the server, where a receipt address that is no email gets the code's
 * message; and the order, among the recent orders, fills the basket again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OrdersJourneyTest {

    @After
    public void realClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void memberFollowsAPlacedPreOrderAndOrdersItAgain() throws Exception {
        Driver app = PreOrderJourneyTest.orderAheadAtMarketStreet();
        app.tapText("Croissant");
        app.tapText("Add to basket");
        app.tap(R.id.incViewBasketButton);
        assertTrue(app.waitUntil(() -> app.shows("Confirm and pay £2.10")));
        // The tracking refreshes every 30 seconds, on a clock the test moves on.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        app.tap(R.id.payBtn);
        assertTrue(app.waitUntil(() -> app.shows("Order placed")));
        app.tapText("OK");
        List<JsonObject> orders = HostInstrumentation.server().state().orderList();
        String id = orders.get(orders.size() - 1).get("id").getAsString();

        // Home shows the order in progress with its status; it opens at its venue, with its items.
        String card = "You have a preorder in progress\nOrder " + id + " will be ready in 20 to 70 minutes";
        assertTrue(app.waitUntil(() -> app.shows(card)));
        app.tapText(card);
        assertTrue(app.waitUntil(() -> app.shows("Market Street") && app.shows("Croissant") && app.shows("£2.10")));

        // The venue moves it on: the next refresh shows it ready.
        HostInstrumentation.server().state().moveOrderOn(id);
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        assertTrue(app.waitUntil(() -> app.shows("Order " + id + " is ready")));
        RxJavaPlugins.setComputationSchedulerHandler(null);

        // Ordering again: the recent order's items go to the basket.
        app.tap(R.id.newOrderButton);
        assertTrue(app.awaitScreen(PreOrderOC2Activity.class));
        // The recent orders may come in above the rows already shown; the member scrolls up to them.
        assertTrue(app.waitUntil(() -> {
            View menu = app.view(R.id.menuItemsRv);
            if (menu != null) {
                ((RecyclerView) menu).scrollToPosition(0);
            }
            return app.view(R.id.dateTv) != null;
        }));
        ((View) app.view(R.id.dateTv).getParent()).performClick();
        assertTrue(app.waitUntil(() -> app.shows("Add 1 item to basket · £2.10")));
        app.tapText("Add 1 item to basket · £2.10");
        app.tap(R.id.incViewBasketButton);
        assertTrue(app.waitUntil(() -> app.shows("Confirm and pay £2.10") && app.shows("Croissant")));

        // Opening the app again, the history opens the order's details from the server: its items
        // and total.
        Driver again = Driver.launch();
        assertTrue(again.waitUntil(() -> again.view(R.id.avatar) != null));
        again.tap(R.id.avatar);
        again.tapText("History");
        again.tapText("Order " + id + " at Market Street");
        assertTrue(again.waitUntil(() -> again.shows("Order " + id) && again.shows("Croissant")
                && again.shows("Total") && again.shows("£2.10")));
        // A receipt address that is no email: the code's message, and nothing is sent.
        again.tap(R.id.resend_receipt_btn);
        again.type(R.id.inputEt, "ann.example.com");
        again.tapText("Resend");
        assertTrue(again.shows("Please enter a valid email address."));
        assertTrue(!HostInstrumentation.server().requestLog().contains("POST /receipts/resend"));
    }
}
