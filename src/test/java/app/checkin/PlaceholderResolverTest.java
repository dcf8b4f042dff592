/*
 * Tests token replacement in text. An override for a token wins; otherwise the stored user fills
 * it, and a token with no value becomes empty.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.pepper.support.StorageHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceholderResolverTest {
    @Test
    public void tokensTakeOverridesThenTheStoredUserAndUnknownOnesAreDropped() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pepper", Context.MODE_PRIVATE);
        // The stored user has a first name and an email but no last name.
        prefs.edit().putString("pepper_user_object", "{\"firstName\":\"Ann\",\"email\":\"ann@example.org\"}").commit();
        PlaceholderResolver resolver = new PlaceholderResolver(new StorageHelper(prefs, new Gson()));
        Map<Placeholder, String> overrides = new HashMap<>();
        overrides.put(Placeholder.BOOKROOMID, "r$1");
        // A null override still wins over the stored email and gives empty text.
        overrides.put(Placeholder.EMAIL, null);

        // Traced: firstName gives Ann, the missing lastName leaves the space after it, bookRoomId
        // keeps its $ as written, email is empty and nope vanishes.
        assertEquals("Hi Ann , room r$1, mail , x",
                resolver.replacePlaceholders("Hi {{firstName}} {{lastName}}, room {{bookRoomId}}, mail {{email}}, {{nope}}x", overrides));
        // a text of tokens that all come out empty is empty, not the tokens themselves
        assertEquals("", resolver.replacePlaceholders("{{lastName}}{{nope}}", null));
    }
}
