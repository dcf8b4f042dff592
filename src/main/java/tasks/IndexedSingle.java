package tasks;

import java.util.concurrent.Callable;

import app.checkin.TabReminderNotifier;
import app.localization.LocalizationStorage;
import app.view.Optional;

/**
 * Work that the application start runs off the main thread, as the source of a Single; the kind
 * picks the job. Kind 7 opens the localization shipped in the app's assets, for the localization
 * storage to parse and cache; kind 8 reads the tab the user has open (none is an empty Optional), for the tab reminder.
 */
public final class IndexedSingle implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public IndexedSingle(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 7:
                return ((LocalizationStorage) owner).context.getAssets().open("localization.json");
            case 8:
                // Wrapped, since a Single cannot carry null: with no open tab the reminder is
                // cancelled (TabReminderNotifier.updateReminder takes the null).
                return new Optional(((TabReminderNotifier) owner).tabSettings.getCurrentTab());
            default:
                throw new AssertionError(kind);
        }
    }
}
