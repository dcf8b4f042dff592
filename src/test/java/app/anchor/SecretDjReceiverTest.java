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
        // The device is by River Walk.
        Driver.placeDevice(51.5080, -0.0984);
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

        // The home takes the venue nearest the device as its own.
        AnchorFragment home = (AnchorFragment) ((FragmentActivity) app.onScreen).getSupportFragmentManager().findFragmentByTag("fragMain");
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

        // River Walk takes no check-ins: the answer says so, and the app shows why. (A fresh fix of
        // the device may send the credentials again meanwhile.)
        answers.clear();
        context.sendBroadcast(new Intent("SECRET_DJ_CHECK_IN_REQUEST").setPackage(context.getPackageName()));
        assertTrue(app.waitUntil(() -> answers.stream().anyMatch(a -> "SECRET_DJ_CHECK_IN_RESPONSE".equals(a.getAction()))));
        Intent checkIn = answers.stream().filter(a -> "SECRET_DJ_CHECK_IN_RESPONSE".equals(a.getAction())).findFirst().get();
        assertFalse(checkIn.getBooleanExtra("EXTRA_DID_CHECKIN", true));
        assertEquals("Check-in is not available at River Walk.", checkIn.getStringExtra("EXTRA_CHECKIN_ERROR"));
        assertTrue(app.shows("Check-in is turned off at River Walk."));
    }
}
