package reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** The first commit's name for the crash reporter ({@link FirebaseCrashlytics}). */
public final class ErrorReporter {
    private final FirebaseCrashlytics crashlytics;

    private ErrorReporter(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static ErrorReporter getInstance() {
        return new ErrorReporter(FirebaseCrashlytics.getInstance());
    }

    /** Reports a non-fatal error. */
    public void record(Throwable error) {
        crashlytics.recordException(error);
    }
}
