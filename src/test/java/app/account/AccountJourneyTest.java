package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        State server = HostInstrumentation.server().state();
        Driver app = Driver.signIn(ANN, "Secret123");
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
        assertEquals("Annie", server.account(ANN).get("firstName").getAsString());
        app.tapText("OK");
        app.onScreen.onBackPressed();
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
        String pdf = HostInstrumentation.server().baseUrl() + "tenants/tenant/app_media/terms.pdf";
        assertEquals(pdf, app.onScreen.getIntent().getStringExtra("EXTRA_URL"));
        // The web view hands the PDF to the viewer, which can't draw its pages on this host and
        // says so in its own error dialog.
        app.webViewLoads();
        assertTrue(app.onScreen instanceof PDFViewerActivity);
        assertTrue(app.waitUntil(() -> app.shows("This host cannot render PDF pages")));
    }

    @Test
    public void aDeletedAccountIsGoneAtTheServerAndCannotSignInAgain() throws Exception {
        State server = HostInstrumentation.server().state();
        Driver app = Driver.signIn(ANN, "Secret123");
        app.tap(R.id.avatar);
        app.tapText("My details");
        app.tapText("Delete account");
        app.tapText("Confirm");
        assertTrue(app.awaitScreen(BootActivity.class));
        app.tapText("Your account has been deleted.");
        app.tapText("Continue");
        assertTrue(app.awaitScreen(WelcomeActivity.class));
        assertNull(server.account(ANN));

        Driver again = Driver.launch();
        again.tap(R.id.signIn);
        again.type(R.id.credential, ANN);
        again.type(R.id.password, "Secret123");
        again.tap(R.id.signIn);
        assertTrue(again.waitUntil(() -> again.shows("Login failed")));
        assertTrue(again.onScreen instanceof WelcomeActivity);
    }
}
