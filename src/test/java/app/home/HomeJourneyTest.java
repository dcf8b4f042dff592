package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Driver;
import start.HostInstrumentation;

/**
 * The home job: a guest skips the welcome screen and lands on the tenant's home, built from the
 * modules the server answers; a card opens its screen, and one that needs an account prompts.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJourneyTest {

    @Test
    public void guestSeesTheModulesAndTheCardsOpenTheirScreens() throws Exception {
        Driver app = Driver.launch();
        app.tap(R.id.skip);

        assertTrue(app.awaitScreen(MainActivity.class));
        assertTrue(app.waitUntil(() -> app.shows("What would you like?") && app.shows("More for you")));
        List<ProgressBar> spinners = new ArrayList<>();
        Driver.collect(app.onScreen.findViewById(R.id.content), ProgressBar.class, spinners);
        assertEquals("no module is still loading", 0, spinners.size());
        assertTrue(HostInstrumentation.server().requestLog().containsAll(List.of(
                "GET /tenants/tenant/modules/actions", "GET /tenants/tenant/modules/more")));

        // Ordering needs an account: the code's own prompt shows, and the guest stays home.
        app.tapText("Order ahead");
        assertTrue(app.shows("Sign in required"));
        app.tapText("Cancel");

        app.tapText("Vouchers");
        assertTrue(app.waitUntil(() -> ((FragmentActivity) app.onScreen).getSupportFragmentManager()
                .findFragmentByTag("fragVouchers") != null));
    }
}
