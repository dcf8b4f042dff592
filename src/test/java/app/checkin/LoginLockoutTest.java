/*
 * Tests the sign-in lockout. Handlers built with mode 0 record failures in the ban store, mode 1
 * maps an error to a failed Single, and mode 2 handles a successful response.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.elnono.tenants.tenantname.managers.AntiFraudManager$LoginRestrictedException;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginLockoutTest {
    private final BanManager bans = new BanManager(RuntimeEnvironment.getApplication());
    private final LoginFailureHandler recordFailure = new LoginFailureHandler(bans, 0);
    private final LoginFailureHandler mapError = new LoginFailureHandler(bans, 1);
    private final RestError rejected = new RestError(401, "wrong password");

    /**
     * Runs the mode-1 handler and returns the error its Single ends with.
     */
    private Throwable mapped(Throwable error) {
        return ((Single<?>) mapError.invoke(error)).test().errors().get(0);
    }

    @Test
    public void thirdRejectedPasswordLocksSignInForAMinute() {
        recordFailure.invoke(rejected);
        recordFailure.invoke(rejected);
        assertNull(bans.getBanLiftDate());
        // Two rejected passwords set no ban, and the error passes through unchanged.
        assertEquals(rejected, mapped(rejected));

        recordFailure.invoke(rejected);
        long left = bans.getBanLiftDate().getTime() - System.currentTimeMillis();
        // The third rejection sets the lift date one minute ahead; the lower bound leaves room for
        // the time the test itself takes.
        assertTrue(left > 55000L && left <= 60000L);
        assertNotNull(bans.getBanMessage());
        // With a ban in place, the same error is mapped to the restricted-login exception.
        assertTrue(mapped(rejected) instanceof AntiFraudManager$LoginRestrictedException);
    }

    @Test
    public void otherErrorsDoNotCountAndSuccessClearsTheCount() {
        RestError serverDown = new RestError(500, "down");
        // Server errors are not counted: three of them set no ban.
        for (int i = 0; i < 3; i++) {
            recordFailure.invoke(serverDown);
        }
        assertNull(bans.getBanLiftDate());
        assertEquals(serverDown, mapped(serverDown));

        for (int i = 0; i < 3; i++) {
            recordFailure.invoke(rejected);
        }
        // A successful response clears the lift date, the message and the stored fail count.
        new LoginFailureHandler(bans, 2).invoke(new UserLoginResponse());
        assertNull(bans.getBanLiftDate());
        assertNull(bans.getBanMessage());
        assertEquals(0, bans.prefs.getInt("fail_count", 0));
    }
}
