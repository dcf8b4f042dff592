/*
 * Formats tagged messages and sends them to Firebase Crashlytics through one lazily created
 * instance. log writes a single line. The error variants write a line and then record the
 * Throwable as a non-fatal exception. logError and error fix the tag to LoggingManager, and
 * logThrowable also drops the message.
 */
package app.checkin;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import text.TemplateBuilder;
import checks.NullChecks;
import strings.StringOps;
import lazy2.LazyValue;
import reporting.ErrorReporter;

public abstract class Logger2 {
    /**
     * The supplier is FirebaseCrashlytics::getInstance, and each method casts this lazy's value
     * back to FirebaseCrashlytics.
     */
    public static final LazyValue defaultLogger$delegate = com.google.android.gms.internal.measurement.g3_2.G(FirebaseCrashlytics::getInstance);
    /** The same lazy reporter, under the name other classes read it by. */
    public static final LazyValue defaultLogger = defaultLogger$delegate;

    public static void log(String tag, String message) {
        NullChecks.checkParameter(tag, "tag");
        NullChecks.checkParameter(message, "message");
        FirebaseCrashlytics defaultLogger = (FirebaseCrashlytics) defaultLogger$delegate.getValue();
        // Example: tag "Net" and message "timeout" give "[Net]: timeout".
        String str = "[" + tag + "]: " + message;
        defaultLogger.log(str);
    }

    public static void logError(String message, Throwable error) {
        NullChecks.checkParameter(error, "error");
        logWithError("LoggingManager", message, error);
    }

    /** logError under the name some callers use. */
    public static void error(String message, Throwable error) {
        logError(message, error);
    }

    public static void logThrowable(Throwable error) {
        NullChecks.checkParameter(error, "error");
        logError(null, error);
    }

    public static void logWithError(String tag, String message, Throwable error) {
        NullChecks.checkParameter(tag, "tag");
        NullChecks.checkParameter(error, "error");
        boolean z = false;
        // A null or blank message selects the shorter format. Example: tag "Pay", message "charge"
        // and error text "denied" give "[Pay]: charge; errorMessage: denied". With a blank message
        // the line is "[Pay]: errorMessage: denied", and a null error text prints as null.
        if (message != null && !StringOps.isBlank(message)) {
            z = true;
        }
        // In both branches the exception is recorded only after its log line has been written.
        LazyValue delegate = defaultLogger$delegate;
        if (z) {
            FirebaseCrashlytics defaultLogger = (FirebaseCrashlytics) delegate.getValue();
            String message2 = error.getMessage();
            StringBuilder builder = TemplateBuilder.builderOf("[", tag, "]: ", message, "; errorMessage: ");
            builder.append(message2);
            String str = builder.toString();
            defaultLogger.log(str);
        } else {
            FirebaseCrashlytics defaultLogger2 = (FirebaseCrashlytics) delegate.getValue();
            String message3 = error.getMessage();
            String str2 = "[" + tag + "]: errorMessage: " + message3;
            defaultLogger2.log(str2);
        }
        ((FirebaseCrashlytics) delegate.getValue()).recordException(error);
    }
}
