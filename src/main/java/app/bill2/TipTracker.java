package app.bill2;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Logs that a tab payment started, with whether it adds a tip ({@link TipsAddedTracker}). */
public final class TipTracker implements Function1<Disposable, Unit> {
    private final TipsAddedTracker tracker;

    public TipTracker(double tipAmount) {
        this.tracker = new TipsAddedTracker(tipAmount);
    }

    @Override
    public Unit invoke(Disposable disposable) {
        tracker.invoke(disposable);
        return Unit.INSTANCE;
    }
}
