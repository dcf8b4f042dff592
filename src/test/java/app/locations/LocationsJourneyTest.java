package app.locations;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import start.Driver;
import start.HostInstrumentation;

/**
 * The locations job from the launcher: home's "Our places" lists the seed's two locations, which
 * a search and a tag filter narrow; a location's page shows its address and opening hours; a
 * member checks in there and keeps it as a favourite; without location access the screen explains
 * why it needs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationsJourneyTest {

    private static void allowLocationAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
    }

    private static void openOurPlaces(Driver app) throws Exception {
        assertTrue(app.waitUntil(() -> app.shows("Our places")));
        app.tapText("Our places");
    }

    /** The toolbar's filter button, once it shows, then the filters dialog with this choice. */
    private static void openFilters(Driver app, String choice) throws Exception {
        assertTrue(app.waitUntilLater(() -> app.view(R.id.filterIv) != null && app.view(R.id.filterIv).isShown()));
        app.tap(R.id.filterIv);
        assertTrue(app.waitUntilLater(() -> app.shows(choice)));
    }

    /** The user answers the system's permission dialog for the app's last request with Deny. */
    private static void denyLocationAccess(Activity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
    }

    @Test
    public void guestSearchesFiltersAndOpensALocation() throws Exception {
        allowLocationAccess();
        Driver app = Driver.launch();
        app.tap(R.id.skip);
        openOurPlaces(app);
        assertTrue(app.waitUntilLater(() -> app.shows("Market Street") && app.shows("River Walk")));

        app.type(R.id.searchEt, "river");
        assertTrue(app.waitUntilLater(() -> app.shows("River Walk") && !app.shows("Market Street")));
        // A search that matches nothing: the list's own placeholder, and a cleared search brings all back.
        app.type(R.id.searchEt, "zzz");
        assertTrue(app.waitUntilLater(() -> app.shows("No locations are available.")));
        app.type(R.id.searchEt, "");
        assertTrue(app.waitUntilLater(() -> app.shows("Market Street") && app.shows("River Walk")));

        // Only Market Street has a terrace.
        openFilters(app, "Terrace");
        app.tapText("Terrace").tapText("Apply");
        assertTrue(app.waitUntilLater(() -> app.shows("Market Street") && !app.shows("River Walk")));

        app.tapText("Market Street");
        assertTrue(app.waitUntilLater(() -> app.shows("1 Market Street, London EC1A 1AA")));
        app.tapText("Opening times");
        assertTrue(app.onScreen instanceof BrowserActivity);
        String hours = shadowOf((WebView) app.view(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(hours, hours.startsWith("Monday: 00:00 - 24:00<br>Tuesday: 00:00 - 24:00"));
    }

    @Test
    public void memberChecksInAndSeesOnlyTheFavourite() throws Exception {
        allowLocationAccess();
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        openOurPlaces(app);
        assertTrue(app.waitUntilLater(() -> app.shows("Market Street")));
        app.tapText("Market Street");
        assertTrue(app.waitUntilLater(() -> app.shows("Check in")));

        app.tapText("Check in");
        assertTrue(app.waitUntilLater(() -> app.shows("Check out")));
        assertEquals("loc-1", HostInstrumentation.server().state().checkedInAt("ann@example.com"));

        app.tap(R.id.favouritesToggle);
        assertTrue(app.waitUntilLater(() -> app.shows("Remove from favourites") && !app.shows("Please wait…")));
        app.back();
        openFilters(app, "Show my locations only");
        app.tapText("Show my locations only").tapText("Apply");
        assertTrue(app.waitUntilLater(() -> app.shows("Market Street") && !app.shows("River Walk")));
    }

    @Test
    public void withoutLocationAccessTheScreenShowsItsRationale() throws Exception {
        Driver app = Driver.launch();
        app.tap(R.id.skip);
        openOurPlaces(app);
        denyLocationAccess(app.onScreen);
        assertTrue(app.waitUntilLater(() -> app.shows("Allow location access to see the locations near you.")));
        assertFalse(app.shows("Market Street"));
    }
}
