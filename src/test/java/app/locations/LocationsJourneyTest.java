package app.locations;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import start.Driver;
import start.HostInstrumentation;

/**
 * The locations job from the launcher: home's "Our places" lists the seed's two locations, which
 * a search and a tag filter narrow, as they narrow its map's pins; a pin tapped selects its
 * location; a location's page shows its address and opening hours; a member checks in there and
 * keeps it as a favourite; without location access the screen explains why it needs it.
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

    /** The map of the map view in this container, as the maps library hands it to the app. */
    private static GoogleMap map(Driver app, int container) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) ((ViewGroup) app.view(container)).getChildAt(0)).getMapAsync(ready -> map[0] = ready);
        Driver.idle();
        return map[0];
    }

    private static List<LatLng> pins(GoogleMap map) {
        List<LatLng> pins = new ArrayList<>();
        for (Marker marker : map.markers()) {
            pins.add(marker.getPosition());
        }
        return pins;
    }

    @Test
    public void memberFindsTheLocationsOnTheMap() throws Exception {
        allowLocationAccess();
        Driver app = Driver.signIn("ben@example.com", "Secret123");
        openOurPlaces(app);
        assertTrue(app.waitUntilLater(() -> app.shows("Market Street") && app.shows("River Walk")));
        assertFalse(app.showsPart("Google Play services"));
        GoogleMap map = map(app, R.id.mapViewContainer);
        LatLng market = new LatLng(51.5155, -0.0922);
        LatLng river = new LatLng(51.5079, -0.0985);
        assertTrue(app.waitUntilLater(() -> pins(map).size() == 2 && pins(map).containsAll(List.of(market, river))));
        app.type(R.id.searchEt, "river");
        assertTrue(app.waitUntilLater(() -> pins(map).equals(List.of(river))));
        app.type(R.id.searchEt, "");
        assertTrue(app.waitUntilLater(() -> pins(map).size() == 2));

        // Market Street's pin selects it: the map centres on it and its card heads the list (above
        // the two results); a tap off the pins drops the card.
        RecyclerView list = (RecyclerView) app.view(R.id.locationsList);
        map.tap(market);
        assertTrue(app.waitUntilLater(() -> list.getAdapter().getItemCount() == 3));
        assertEquals(market.latitude, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(market.longitude, map.getCameraPosition().target.longitude, 1e-6);
        map.tap(new LatLng(51.6, -0.2));
        assertTrue(app.waitUntilLater(() -> list.getAdapter().getItemCount() == 2));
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
