package logging;

import android.util.Log;

/**
 * The app's debug log for paging and list events. Levels are android.util.Log's (3 is DEBUG);
 * a level is logged when Android's log for the "Paging" tag lets it through.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private static final String TAG = "Paging";

    private Logger() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void log(int level, String message) {
        Log.println(level, TAG, message);
    }
}
