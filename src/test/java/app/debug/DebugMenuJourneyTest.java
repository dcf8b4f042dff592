package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apicore.ApiConfig;
import start.Driver;
import start.HostInstrumentation;
import standin.StandInServer;

/**
 * The debug menu: About's version label asks for the password, which stays unknown here, so a
 * wrong one is what the way in can be tried with; the screens behind it are opened by the test's
 * own call to the app's navigator, as the unlock does.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuJourneyTest {

    @Test
    public void aWrongPasswordIsRefusedAndTheDialogStays() throws Exception {
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        app.tap(R.id.avatar);
        app.tap(R.id.aboutTv);
        app.tap(R.id.versionTv);
        app.type(R.id.password, "letmein");
        app.tap(R.id.unlockBtn);
        assertEquals("Wrong password", ((TextView) app.view(R.id.password)).getError().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(debugScreen(app));
    }

    @Test
    public void aWrongCertificatesPasswordIsRefusedAndItsDialogStays() throws Exception {
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        openDebugMenu(app);
        app.tap(R.id.optionButton9);
        app.type(R.id.inputEt, "letmein");
        app.tap(R.id.button1);
        assertTrue(app.shows("Enter pass"));
    }

    @Test
    public void theScreensBehindItChangeWhatTheAppShowsAndAsks() throws Exception {
        StandInServer server = HostInstrumentation.server();
        // A tenant that tips by order type hides the default tip preference, so this one does not.
        server.state().setSetting("tippingForFirstOrderType", null);
        server.state().setSetting("tippingForSecondOrderType", null);
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        openDebugMenu(app);

        // The tenant's texts, loaded from the server at the start.
        app.tap(R.id.optionButton6);
        assertTrue(app.shows("get_in_touch") && app.shows("Write to us"));
        assertTrue(server.requestLog().contains("GET /tenants/tenant/localization"));
        app.back();

        // "Change Current Layout" shows the layout override and reloads the tenant's settings.
        app.tap(R.id.layoutText);
        assertTrue(app.waitUntil(() -> "Tenant settings updated".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requestLog().contains("GET /tenants/tenant"));

        // A config override: tipping on, which the preferences screen reads.
        app.tap(R.id.optionButton5);
        app.tapText("TIPPING_ENABLED");
        app.tap(R.id.applyBtn);

        // A location override: the locations list asks for the places near the one chosen.
        app.tap(R.id.debugSwitch);
        ((Spinner) app.view(R.id.locationList)).setSelection(1);
        app.tap(R.id.locationButton);
        app.back();
        app.tapText("Our places");
        assertTrue(app.waitUntil(() -> String.valueOf(server.lastQuery("GET /locations")).contains("lat=51.5079")));
        app.back();

        app.tap(R.id.avatar);
        app.tapText("Preferences");
        assertTrue(app.view(R.id.defaultTipContainer).isShown());
    }

    @Test
    public void theEnvironmentSwitchMovesTheNextRequestAndTheStartKeepsItsSetting() throws Exception {
        StandInServer server = HostInstrumentation.server();
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        openDebugMenu(app);
        app.tap(R.id.optionButton3);
        openDebugMenu(app);
        assertTrue(app.shows("TemplateURL: https://api.orderapp.example/"));
        // The next request goes to the production host, which can't be reached from here, and
        // not to the stand-in server.
        int before = server.requestLog().size();
        app.tap(R.id.layoutText);
        assertTrue(app.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Tenant settings failed")));
        assertFalse(server.requestLog().subList(before, server.requestLog().size()).contains("GET /tenants/tenant"));

        // The start's setting stays as it was: the default of the next start.
        assertEquals(server.baseUrl(), System.getProperty(ApiConfig.API_URL_SETTING));
    }

    /** Opens the debug menu through the app's navigator, as the unlocked password dialog does. */
    static void openDebugMenu(Driver app) throws Exception {
        ((MainActivity) app.onScreen).getNavigator().navigationManager.show(new DebugFragment(), true);
        app.followNow();
        assertTrue(debugScreen(app) != null);
    }

    static DebugFragment debugScreen(Driver app) {
        return (DebugFragment) ((FragmentActivity) app.onScreen).getSupportFragmentManager().findFragmentByTag("fragDebug");
    }
}
