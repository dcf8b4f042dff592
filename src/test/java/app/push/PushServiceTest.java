package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.services.fcm.PepperFcmService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Driver;
import start.HostInstrumentation;

/**
 * Push messages as Firebase hands them to the app's messaging service: in front they show in the
 * app; behind, as a notification that opens the app on the message, and a credit reloads the
 * awards. A new token of a signed-in user goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    static RemoteMessage message(String text, String type) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        if (text != null) {
            message.addData("message", text);
        }
        return message.addData("pepper-type", type).build();
    }

    static int awardLoads() {
        return Collections.frequency(HostInstrumentation.server().requestLog(), "GET /awards");
    }

    @Test
    public void aMessageShowsInTheAppOrOpensItFromANotification() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        PepperFcmService service = Robolectric.buildService(PepperFcmService.class).create().get();

        // Data without a message is dropped: nothing shows.
        service.onMessageReceived(message(null, "message"));
        assertFalse(app.shows("Notification"));

        // In front, the message shows in the app's own dialog, and no notification is posted.
        service.onMessageReceived(message("Your table is ready", "message"));
        assertTrue(app.waitUntil(() -> app.shows("Your table is ready")));
        assertNull(Driver.notification("Your table is ready"));
        app.tapText("OK");

        // Behind, a credit is posted as a notification; tapping it opens the app on the message,
        // and the awards load again beside the home's own load.
        app.leave();
        service.onMessageReceived(message("You earned 5 points", "credit"));
        assertNotNull(Driver.notification("You earned 5 points"));
        // A later message has its own notification, and the earlier one still opens on its own.
        service.onMessageReceived(message("Your order is on its way", "message"));
        assertNotNull(Driver.notification("Your order is on its way"));
        int before = awardLoads();
        app.tapNotification("You earned 5 points");
        assertTrue(app.awaitScreen(MainActivity.class));
        assertTrue(app.waitUntil(() -> app.shows("You earned 5 points")));
        assertTrue(app.waitUntil(() -> awardLoads() >= before + 2));
    }

    @Test
    public void aNewTokenOfASignedInUserIsStoredByTheServer() throws Exception {
        Driver app = Driver.signIn("ann@example.com", "Secret123");
        PepperFcmService service = Robolectric.buildService(PepperFcmService.class).create().get();

        service.onNewToken("token-after-refresh");

        assertTrue(app.waitUntil(() -> "token-after-refresh".equals(HostInstrumentation.server().pushTokenOf("ann@example.com"))));
        List<String> log = HostInstrumentation.server().requestLog();
        assertEquals("PATCH /users/" + HostInstrumentation.server().userIdOf("ann@example.com"), log.get(log.size() - 1));
    }
}
