/*
 * Round-trips java.sql Date, Time and Timestamp through a Gson built with the three
 * SqlTypeAdapters factories. It also checks the error raised for text that cannot be parsed.
 * gson() forces the US locale before building, so the expected text is fixed. The locale is put
 * back after each test.
 */
package sqltypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class SqlTypeAdaptersTest {
    /**
     * JUnit makes a new instance for each test, so this captures the locale from before gson()
     * changes it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static Gson gson() {
        // Set before create() because the adapters' formats follow the default locale. The
        // expected "Jan 5, 2024" and "01:02:03 PM" are US forms.
        Locale.setDefault(Locale.US);
        return new GsonBuilder()
                .registerTypeAdapterFactory(SqlTypeAdapters.dateTypeFactory)
                .registerTypeAdapterFactory(SqlTypeAdapters.timeTypeFactory)
                .registerTypeAdapterFactory(SqlTypeAdapters.timestampTypeFactory)
                .create();
    }

    @Test
    public void sqlDatesAndTimesAreWrittenAsTextAndReadBack() {
        Gson gson = gson();
        java.sql.Date date = java.sql.Date.valueOf("2024-01-05");
        assertEquals("\"Jan 5, 2024\"", gson.toJson(date));
        assertEquals(date, gson.fromJson("\"Jan 5, 2024\"", java.sql.Date.class));
        // 13:02:03 is written in 12-hour form with PM and read back to the same time.
        assertEquals("\"01:02:03 PM\"", gson.toJson(Time.valueOf("13:02:03")));
        assertEquals(Time.valueOf("13:02:03"), gson.fromJson("\"01:02:03 PM\"", Time.class));
        // A JSON null reads back as a null Date.
        assertNull(gson.fromJson("null", java.sql.Date.class));
        // a timestamp goes through Gson's java.util.Date adapter, which keeps whole seconds
        Timestamp stamp = new Timestamp(1_700_000_000_123L);
        // 1_700_000_000_123 ms loses its 123 ms on the way through and comes back as
        // 1_700_000_000_000.
        assertEquals(new Timestamp(1_700_000_000_000L), gson.fromJson(gson.toJson(stamp), Timestamp.class));
    }

    @Test
    public void malformedTextNamesThePath() {
        try {
            // The field d receives "soon", which is not a date, so parsing must throw with the
            // path $.d.
            gson().fromJson("{\"d\":\"soon\"}", Holder.class);
            fail();
        } catch (JsonSyntaxException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Failed parsing 'soon' as SQL Date; at path $.d"));
        }
    }

    /**
     * Nesting the date in a field gives the error a path below the root.
     */
    static final class Holder {
        java.sql.Date d;
    }
}
