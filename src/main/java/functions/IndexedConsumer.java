package functions;

import app.localization.LocalizationStorage;
import io.reactivex.functions.Action;
import kotlin.Unit;

/**
 * What runs when a start-up job completes; the kind picks it. Kind 14: the localization storage
 * has loaded its texts, so the screens that show them are told the locale's texts changed.
 */
public final class IndexedConsumer implements Action {
    public final int kind;
    public final Object owner;

    public IndexedConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((LocalizationStorage) owner).localeChanges.onNext(Unit.INSTANCE);
            return;
        }
        throw new AssertionError(kind);
    }
}
