package app.checkin;

import crash.LogEntryTask;
import crash.ReporterController;
import crash.ReporterCore;
import crash.StringParts;
import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

/**
 * Static helpers that queue breadcrumb lines on the lazily created default ErrorReporter;
 * logWithError also records the throwable.
 */
public abstract class Logger2 {
    public static final Lazy defaultLogger$delegate = LazyKt.lazy(androidx.compose.ui.platform.g1_2.H);

    public static void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        ErrorReporter defaultLogger = (ErrorReporter) defaultLogger$delegate.getValue();
        String str = "[" + tag + "]: " + message;
        ReporterCore logger = defaultLogger.core;
        // Time is relative to the reporter's start: startTime 10000 and now 12500 give 2500. The
        // entry is written on the background worker, not the caller's thread.
        long millis = System.currentTimeMillis() - logger.startTime;
        ReporterController innerLogger = logger.controller;
        LogEntryTask logTask = new LogEntryTask(innerLogger, millis, str);
        innerLogger.backgroundWorker.submit(logTask);
    }

    public static void logError(String message, Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        logWithError("LoggingManager", message, error);
    }

    public static void logThrowable(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A null message takes the message-less format in logWithError.
        logError(null, error);
    }

    public static void logWithError(String tag, String message, Throwable error) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(error, "error");
        boolean z = false;
        // A null or blank message gives "[tag]: errorMessage: x"; otherwise it is "[tag]: msg;
        // errorMessage: x". A null error message prints as "null".
        if (message != null && !StringsKt.isBlank(message)) {
            z = true;
        }
        // In both branches the throwable is recorded after the line is queued.
        Lazy delegate = defaultLogger$delegate;
        if (z) {
            ErrorReporter defaultLogger = (ErrorReporter) delegate.getValue();
            String message2 = error.getMessage();
            StringBuilder builder = StringParts.join("[", tag, "]: ", message, "; errorMessage: ");
            builder.append(message2);
            String str = builder.toString();
            ReporterCore logger = defaultLogger.core;
            long millis = System.currentTimeMillis() - logger.startTime;
            ReporterController innerLogger = logger.controller;
            LogEntryTask logTask = new LogEntryTask(innerLogger, millis, str);
            innerLogger.backgroundWorker.submit(logTask);
        } else {
            ErrorReporter defaultLogger2 = (ErrorReporter) delegate.getValue();
            String message3 = error.getMessage();
            String str2 = "[" + tag + "]: errorMessage: " + message3;
            ReporterCore logger = defaultLogger2.core;
            long millis = System.currentTimeMillis() - logger.startTime;
            ReporterController innerLogger = logger.controller;
            LogEntryTask logTask = new LogEntryTask(innerLogger, millis, str2);
            innerLogger.backgroundWorker.submit(logTask);
        }
        ((ErrorReporter) delegate.getValue()).recordException(error);
    }
}
