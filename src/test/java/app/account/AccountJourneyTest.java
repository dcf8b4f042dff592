/*
 * Drives the signed-in app through its account screens with Robolectric against a local test
 * server, checking both what the screens show and what the server's state holds afterwards. Each
 * test signs in afresh and opens the account from the home's avatar. The tests end by asserting
 * that the session or the account is gone, or that the PDF viewer paged. Checks made after a tap
 * go through waitUntil, so they can pass once the screen catches up.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.Driver;
import start.HostInstrumentation;
import standin.State;

/**
 * The account job: from the home's avatar, Ann's account from the server; her details and a
 * preference saved at the server; the about pages from the tenant's media host, a link in them
 * opening the browser and a PDF the viewer; log out and delete account ending her session.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJourneyTest {
    static final String ANN = "ann@example.com";

    @Test
    public void detailsAndAPreferenceAreSavedAtTheServerThenLogOutEndsTheSession() throws Exception {
        // The server's state is read directly, so assertions can check what was stored and not
        // only what the screen says.
        State server = HostInstrumentation.server().state();
        Driver app = Driver.signIn(ANN, "Secret123");
        // The avatar opens the account, which must show the user's name and address as the server
        // holds them.
        app.tap(R.id.avatar);
        assertTrue(app.waitUntil(() -> app.shows("Ann Lee") && app.shows(ANN)));

        app.tapText("My details");
        assertTrue(app.waitUntil(() -> app.shows("Ann")));
        // A blank name is the code's own check: Save stays disabled, and nothing is sent.
        app.type(R.id.firstNameEt, "");
        assertFalse(app.view(R.id.saveButton).isEnabled());
        app.type(R.id.firstNameEt, "Annie");
        app.tap(R.id.saveButton);
        assertTrue(app.waitUntil(() -> app.shows("Your details have been saved.")));
        // The saved name is checked at the server, not just by the confirmation message.
        assertEquals("Annie", server.account(ANN).get("firstName").getAsString());
        app.tapText("OK");
        app.onScreen.onBackPressed();
        // Reopening the details screen must show the edited name.
        app.tapText("My details");
        assertTrue(app.waitUntil(() -> app.shows("Annie")));
        app.onScreen.onBackPressed();

        app.tapText("Preferences");
        app.tap(R.id.receiveMarketingSwitch);
        assertTrue(app.waitUntil(() -> app.shows("Your details have been saved.")));
        assertTrue(server.account(ANN).get("receiveMarketing").getAsBoolean());
        app.tapText("OK");
        app.onScreen.onBackPressed();

        app.tap(R.id.actionBtn);
        app.tapText("Log out");
        assertTrue(app.awaitScreen(WelcomeActivity.class));
        // Logging out must end the session at the server too, and a fresh launch must land on the
        // welcome screen rather than the home.
        assertFalse(server.signedIn(ANN));
        assertTrue(Driver.launch().onScreen instanceof WelcomeActivity);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aboutPagesComeFromTheMediaHostAndTheirLinksOpenTheBrowser() throws Exception {
        Driver app = Driver.signIn(ANN, "Secret123");
        app.tap(R.id.avatar);
        app.tap(R.id.aboutTv);
        assertTrue(app.waitUntil(() -> app.showsPart("Fresh food, made to order in our kitchens every day.")));
        for (String page : new String[] {"FAQ", "Privacy policy"}) {
            app.tapText(page);
            assertTrue(page, app.waitUntil(() -> app.showsPart(page.equals("FAQ") ? "Can I order ahead?" : "We keep your details only")));
            app.onScreen.onBackPressed();
        }
        app.tapText("Terms and conditions");
        assertTrue(app.waitUntil(() -> app.showsPart("Orders are prepared once they are paid for.")));

        app.tapLink("PDF");
        assertTrue(app.onScreen instanceof BrowserActivity);
        // The link must open the browser with the PDF's full address under the test server's media
        // path.
        String pdf = HostInstrumentation.server().baseUrl() + "tenants/tenant/app_media/terms.pdf";
        assertEquals(pdf, app.onScreen.getIntent().getStringExtra("EXTRA_URL"));
        // The web view hands the PDF to the viewer, whose pager holds its two pages, each shown as
        // a bitmap of the page's shape rendered white; a swipe pages to the second.
        app.webViewLoads();
        assertTrue(app.onScreen instanceof PDFViewerActivity);
        ViewPager pager = (ViewPager) app.view(R.id.viewPager);
        assertTrue(app.waitUntil(() -> pager.getChildCount() == 2));
        assertFalse(app.shows("Error"));
        assertEquals(2, pager.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            ImageView shown = (ImageView) pager.getChildAt(i);
            Bitmap page = ((BitmapDrawable) shown.getDrawable()).getBitmap();
            // Each page bitmap keeps a page's height over width, 792/612 ≈ 1.29, within 0.01.
            assertEquals(792f / 612, (float) page.getHeight() / page.getWidth(), 0.01f);
            assertEquals(Color.WHITE, page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
        }
        long now = SystemClock.uptimeMillis();
        // A swipe: press at 90% of the width, drag to 80% and then to 10%, and lift at 10%, with
        // the events 200 ms apart.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {0.9f, 0.8f, 0.1f, 0.1f};
        for (int i = 0; i < actions.length; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 200 * i, actions[i],
                    xs[i] * pager.getWidth(), pager.getHeight() / 2f, 0));
        }
        // waitUntilLater gives the page change time to settle: item 1 is current and the pager has
        // scrolled exactly one width.
        assertTrue(app.waitUntilLater(() -> pager.getCurrentItem() == 1 && pager.getScrollX() == pager.getWidth()));
    }

    @Test
    public void aDeletedAccountIsGoneAtTheServerAndCannotSignInAgain() throws Exception {
        State server = HostInstrumentation.server().state();
        Driver app = Driver.signIn(ANN, "Secret123");
        app.tap(R.id.avatar);
        app.tapText("My details");
        app.tapText("Delete account");
        app.tapText("Confirm");
        // Deleting ends at the boot screen, which shows the deletion message before moving on to
        // the welcome screen.
        assertTrue(app.awaitScreen(BootActivity.class));
        app.tapText("Your account has been deleted.");
        app.tapText("Continue");
        assertTrue(app.awaitScreen(WelcomeActivity.class));
        // The account record must be gone at the server.
        assertNull(server.account(ANN));

        // A fresh launch with the same credentials must be refused and stay on the welcome screen.
        Driver again = Driver.launch();
        again.tap(R.id.signIn);
        again.type(R.id.credential, ANN);
        again.type(R.id.password, "Secret123");
        again.tap(R.id.signIn);
        assertTrue(again.waitUntil(() -> again.shows("Login failed")));
        assertTrue(again.onScreen instanceof WelcomeActivity);
    }
}
