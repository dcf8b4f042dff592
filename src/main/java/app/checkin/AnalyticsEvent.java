package app.checkin;

import kotlin.Pair;

/** Logs an analytics event that has no parameters. */
public final class AnalyticsEvent {
    private AnalyticsEvent() {
    }

    public static void log(String name) {
        Analytics.INSTANCE.logEvent(name, new Pair[0]);
    }
}
