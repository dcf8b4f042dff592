package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDjCredentials;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Driver;

/**
 * The requests the Secret DJ module broadcasts to the app while the home is up: the credentials
 * come back with the user and the nearest venue, a check-in comes back with the venue's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretDjReceiverTest {

    @Test
    public void credentialsAndCheckInRequestsAreAnswered() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        List<Intent> answers = new ArrayList<>();
        BroadcastReceiver module = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent answer) {
                answers.add(answer);
            }
        };
        context.registerReceiver(module, new IntentFilter("SECRET_DJ_CREDENTIALS_RESPONSE"));
        context.registerReceiver(module, new IntentFilter("SECRET_DJ_CHECK_IN_RESPONSE"));

        // The device is by River Walk (Play services, which report it on a device, are not here,
        // so the fix goes to the app's own location updates); the home finds the nearest venue
        // when the user comes back to it.
        Location fix = new Location("fused");
        fix.setLatitude(51.5080);
        fix.setLongitude(-0.0984);
        fix.setTime(System.currentTimeMillis());
        AnchorFragment home = (AnchorFragment) ((FragmentActivity) app.onScreen).getSupportFragmentManager().findFragmentByTag("fragMain");
        ((app.checkin.PermissionsViewModel) home.anchorLocationsManager).locationUpdatesManager.updateLocation(fix);
        app.leave().comeBack();
        // The home takes the venue nearest the fix as its own.
        assertTrue(app.waitUntil(() -> ((SecretDjPresenter2) home.getPresenter()).location != null
                && "loc-2".equals(((SecretDjPresenter2) home.getPresenter()).location.getId())));

        answers.clear();
        context.sendBroadcast(new Intent("SECRET_DJ_CREDENTIALS_REQUEST").setPackage(context.getPackageName()));
        assertTrue(app.waitUntil(() -> answers.size() == 1));
        SecretDjCredentials credentials = answers.get(0).getParcelableExtra("EXTRA_CREDENTIALS");
        Profile venue = answers.get(0).getParcelableExtra("EXTRA_PROFILE");
        assertEquals("Ann", credentials.getFirstName());
        assertEquals("Lee", credentials.getLastName());
        assertEquals("River Walk", venue.getVenueName());

        // River Walk takes no check-ins: the answer says so, and the app shows why.
        context.sendBroadcast(new Intent("SECRET_DJ_CHECK_IN_REQUEST").setPackage(context.getPackageName()));
        assertTrue(app.waitUntil(() -> answers.size() == 2));
        assertEquals("SECRET_DJ_CHECK_IN_RESPONSE", answers.get(1).getAction());
        assertFalse(answers.get(1).getBooleanExtra("EXTRA_DID_CHECKIN", true));
        assertEquals("Check-in is not available at River Walk.", answers.get(1).getStringExtra("EXTRA_CHECKIN_ERROR"));
        assertTrue(app.shows("Check-in is turned off at River Walk."));
    }
}
