package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.elnono.tenants.itsu.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import award.AwardBaseView;
import award.AwardCardView;
import award.AwardStampView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Driver;
import start.HostInstrumentation;

/**
 * The rewards job, as Ann goes through it: her stamp card and awards on home with what the server
 * holds, an award's terms and its redeem button, stamping the card with five fingers and spending a
 * full card, vouchers (with an empty, an unknown and a used code), her history, and sharing her
 * referral code.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJourneyTest {
    static final String ANN = "ann@example.com";

    @Test
    public void annCollectsRedeemsAndSharesHerRewards() throws Exception {
        Driver app = Driver.signIn(ANN, "Secret123");
        assertTrue(app.waitUntil(() -> card(app, "Coffee card") != null && card(app, "Free carrot cake") != null));
        assertNotNull(card(app, "Points"));
        int stamps = coffee().get("progress").getAsInt();
        assertCardShows(app, stamps);

        // The award's details: its terms, then the code's redeem button spends a full card.
        info(card(app, "Coffee card")).performClick();
        app.tapText("Terms and conditions");
        assertTrue(app.shows(coffee().get("terms").getAsString()));
        app.tapText("OK");
        app.tapText("Donate");
        assertTrue(app.waitUntil(() -> coffee().get("progress").getAsInt() == stamps - 8));
        assertTrue(app.waitUntil(() -> filled(card(app, "Coffee card")) == (stamps - 8) % 8 && !((AwardCardView) card(app, "Coffee card")).countText.isShown()));
        app.back();

        // The stamp card: five fingers add a stamp at the server, and fill the card.
        card(app, "Coffee card").performClick();
        stamp(app);
        assertTrue(app.waitUntil(() -> coffee().get("progress").getAsInt() == stamps - 7));
        assertTrue(HostInstrumentation.server().requestLog().containsAll(List.of("POST /stamps/nonce", "POST /awards/aw-coffee-card/stamps")));
        assertTrue(app.waitUntil(() -> "1".contentEquals(((AwardCardView) card(app, "Coffee card")).countText.getText())));
        // The full card is spent where the dialog offers it.
        app.tap(R.id.switchModeButtonIv);
        stamp(app);
        assertTrue(app.waitUntil(() -> coffee().get("progress").getAsInt() == stamps - 15));
        // Closed once the dialog shows the burn's success, the app's own answer.
        assertTrue(app.waitUntil(() -> app.view(R.id.burnSuccessLayout).isShown()));
        app.tap(R.id.closeButton);

        // Vouchers: the code's own message for an empty code, sending nothing; the server's for
        // an unknown code; WELCOME typed letter by letter is redeemed once, on Redeem.
        app.tapText("Vouchers");
        app.tap(R.id.redeemButton);
        assertTrue(app.shows("Please enter the code."));
        assertEquals(0, redeems());
        app.tapText("OK");
        app.type(R.id.voucherCodeEt, "NOPE").tap(R.id.redeemButton);
        assertTrue(app.waitUntil(() -> app.shows("That voucher code is not known.")));
        app.tapText("OK");
        for (int i = 1; i <= "WELCOME".length(); i++) {
            app.type(R.id.voucherCodeEt, "WELCOME".substring(0, i));
        }
        assertEquals(1, redeems());
        app.tap(R.id.redeemButton);
        assertTrue(app.waitUntil(() -> app.shows("Voucher redeemed")));
        assertEquals(2, redeems());
        assertFalse(app.shows("Please enter the code."));
        app.tapText("OK");
        assertTrue(app.waitUntil(() -> card(app, "Free carrot cake") != null && card(app, "Free carrot cake").getAward().getAvailable() == 1));
        app.tapText("Vouchers");
        app.type(R.id.voucherCodeEt, "WELCOME").tap(R.id.redeemButton);
        assertTrue(app.waitUntil(() -> app.shows("That voucher has already been used.")));
        app.tapText("OK");
        app.back();

        // History, through Account: the server's actions, the voucher and the stamp among them.
        app.tap(R.id.avatar);
        assertTrue(app.waitUntil(() -> app.shows("History")));
        app.tapText("History");
        assertTrue(app.waitUntil(() -> app.shows("Welcome cake") && app.shows("Stamp on Coffee card")));

        // Referral: when Ann opens the app again, her code comes with the tenant settings and the
        // share button hands it on.
        Driver again = Driver.launch();
        assertTrue(again.waitUntil(() -> again.shows("Invite a friend")));
        again.tapText("Invite a friend");
        again.tap(R.id.referButton);
        assertEquals(Intent.ACTION_CHOOSER, again.handedOn.getAction());
        Intent share = again.handedOn.getParcelableExtra(Intent.EXTRA_INTENT);
        String code = HostInstrumentation.server().account(ANN).get("referralCode").getAsString();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    static JsonObject coffee() {
        for (JsonElement award : HostInstrumentation.server().account(ANN).getAsJsonArray("awards")) {
            if ("aw-coffee-card".equals(award.getAsJsonObject().get("id").getAsString())) {
                return award.getAsJsonObject();
            }
        }
        throw new AssertionError("Ann has no coffee card");
    }

    static int redeems() {
        return (int) HostInstrumentation.server().requestLog().stream().filter("POST /vouchers/redeem"::equals).count();
    }

    /** The home card shows the stamps of the card in progress, and the count of full cards. */
    static void assertCardShows(Driver app, int stamps) {
        AwardCardView card = (AwardCardView) card(app, "Coffee card");
        assertEquals(stamps % 8, filled(card));
        assertEquals(String.valueOf(stamps / 8), card.countText.getText().toString());
    }

    static AwardBaseView card(Driver app, String title) {
        List<AwardBaseView> cards = new ArrayList<>();
        Driver.collect(app.onScreen.getWindow().getDecorView(), AwardBaseView.class, cards);
        for (AwardBaseView card : cards) {
            if (card.getAward() != null && title.equals(card.getAward().getTitle())) {
                return card;
            }
        }
        return null;
    }

    static int filled(AwardBaseView card) {
        List<AwardStampView> stamps = new ArrayList<>();
        Driver.collect(card, AwardStampView.class, stamps);
        return (int) stamps.stream().filter(stamp -> stamp.awardSet).count();
    }

    /** The card's info button. */
    static View info(AwardBaseView card) {
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i) instanceof ImageView) {
                return card.getChildAt(i);
            }
        }
        throw new AssertionError("No info button on " + card.getAward().getTitle());
    }

    /** Five fingers land on the stamp area one after another, as a hand does, and stay still. */
    static void stamp(Driver app) {
        View area = app.view(R.id.stampDetector);
        long now = SystemClock.uptimeMillis();
        for (int fingers = 1; fingers <= 5; fingers++) {
            MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
            for (int i = 0; i < fingers; i++) {
                properties[i] = new MotionEvent.PointerProperties();
                properties[i].id = i;
                properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
                coords[i] = new MotionEvent.PointerCoords();
                coords[i].x = 40 + 30 * i;
                coords[i].y = 60 + 12 * (i % 3);
            }
            int action = fingers == 1 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_POINTER_DOWN | ((fingers - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            area.dispatchTouchEvent(MotionEvent.obtain(now, now + fingers, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }
}
