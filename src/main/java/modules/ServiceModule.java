package modules;

/** Bus event posted by TabReminderNotifier when the current tab's total changes. */
public final class ServiceModule {
}
