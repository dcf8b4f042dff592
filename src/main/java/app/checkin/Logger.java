package app.checkin;


/**
 * The breadcrumb log under the name most of the app calls it by; each line goes to
 * {@link Logger2}'s default reporter.
 */
public final class Logger {
    public static final lazy2.LazyValue defaultLogger = Logger2.defaultLogger$delegate;

    private Logger() {
    }

    public static void log(String tag, String message) {
        Logger2.log(tag, message);
    }

    public static void debug(String tag, String message) {
        Logger2.log(tag, message);
    }

    public static void logWithError(String tag, String message, Throwable error) {
        Logger2.logWithError(tag, message, error);
    }

    public static void logError(String message, Throwable error) {
        Logger2.logError(message, error);
    }

    public static void error(String message, Throwable error) {
        Logger2.logError(message, error);
    }

    public static void logThrowable(Throwable error) {
        Logger2.logThrowable(error);
    }
}
