package app.checks;

import app.checkin.EnterFieldBottomSheetLauncher;

import io.reactivex.functions.Predicate;

/**
 * Shared stream callbacks of the anchor screen's presenter: the error filter that lets a failed
 * settings refresh complete quietly, so the user and layout loads still run, and the do-nothing
 * action a payment's completion is subscribed with.
 */
public final class Checks {

    /** Every error passes, so onErrorComplete turns it into completion. */
    public static final Predicate<Throwable> errorFilter = error -> true;

    /** Runs nothing; the payment's errors go to the presenter's error consumer. */
    public static final EnterFieldBottomSheetLauncher completeAction = new EnterFieldBottomSheetLauncher();

    private Checks() {
    }
}
