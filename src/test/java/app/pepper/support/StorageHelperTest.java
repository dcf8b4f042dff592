/*
 * Tests StorageHelper against a real Robolectric SharedPreferences file, writing raw keys directly
 * and reading them back through both the helper and the preferences. They check that logging out
 * clears the token and user id but keeps the onboarding flag and stored email. They also check
 * that an unparsable or missing stored object reads as null, and that SessionIdProvider keeps one
 * id per instance and writes it under a preferences key.
 */
package app.pepper.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.dorvono.peppersdk.model.users.User;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.checkin.SessionIdProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageHelperTest {
    private SharedPreferences prefs;
    private StorageHelper storage;

    @Before
    public void setUp() {
        // The helper wraps these same preferences, so keys written here are what it reads, and
        // what it writes can be checked here.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pepper", Context.MODE_PRIVATE);
        storage = new StorageHelper(prefs, new Gson());
    }

    @Test
    public void loggingOutWipesTheSessionButKeepsOnboardingAndContactDetails() {
        prefs.edit().putString("pepper_token", "t").putString("pepper_userid", "u1")
                .putBoolean("onboarding", true).putString("stored_user_email", "a@b.c").commit();
        storage.setLoggedIn(true);
        assertTrue(storage.isLoggedIn());

        storage.setLoggedIn(false);

        assertFalse(storage.isLoggedIn());
        assertNull(prefs.getString("pepper_token", null));
        assertNull(storage.getUserId());
        assertTrue(prefs.getBoolean("onboarding", false));
        assertEquals("a@b.c", prefs.getString("stored_user_email", null));
        // The phone key was never written, so this checks that logging out does not add it.
        assertFalse(prefs.contains("stored_user_phone"));
    }

    @Test
    public void storedObjectsThatDoNotParseReadAsAbsent() {
        prefs.edit().putString("pepper_user_object", "{not json").commit();
        assertNull(storage.getUser());
        // A key that was never written reads as null too, the same as bad JSON.
        assertNull(storage.getObject(User.class, "missing"));
    }

    @Test
    public void aSessionIdIsKeptPerInstanceAndStored() {
        SessionIdProvider provider = new SessionIdProvider(storage);
        String first = (String) provider.getSessionId().blockingGet();

        assertEquals(first, provider.getSessionId().blockingGet());
        assertEquals(first, prefs.getString("pepper_static_instance_id", null));
        // The stored value does not carry over: a second provider on the same storage makes a
        // different id.
        assertNotEquals(first, new SessionIdProvider(storage).getSessionId().blockingGet());
    }
}
