/*
 * Boots a fresh BootActivity under Robolectric and checks both where it routes next and which
 * requests reach the server that HostInstrumentation holds.
 */
package app.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import start.HostInstrumentation;

/**
 * The boot job: a new user's start checks the version, loads the settings and the home layout
 * from the stand-in server, and lands on the welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BootFlowTest {

    @Test
    public void newUserBootsThroughTheServerToTheWelcomeScreen() throws Exception {
        // The log size is read first so that requests logged before this boot are left out of the
        // checks at the end.
        int before = HostInstrumentation.server().requestLog().size();
        // setup() runs the activity through create, start and resume, which sets the boot going.
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();

        Intent next = AppStart.nextStartedActivity(boot);

        assertNotNull("the boot routes on", next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        List<String> requests = HostInstrumentation.server().requestLog();
        List<String> bootRequests = requests.subList(before, requests.size());
        // The version check is matched by its path prefix only; the log as text is the failure
        // message.
        assertTrue(bootRequests.toString(), bootRequests.stream().anyMatch(r -> r.startsWith("GET /android/")));
        assertTrue(bootRequests.contains("GET /tenants/tenant/settings"));
        assertTrue(bootRequests.contains("GET /tenants/tenant/activeLayout"));
    }
}
