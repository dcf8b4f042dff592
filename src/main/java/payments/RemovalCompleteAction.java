package payments;

import app.checkin.Analytics;

import io.reactivex.functions.Action;

import kotlin.Pair;

/** Runs when a saved payment method has been removed: logs the removal with the method's kind. */
public final class RemovalCompleteAction implements Action {
    public final boolean isPaypal;

    public RemovalCompleteAction(boolean isPaypal) {
        this.isPaypal = isPaypal;
    }

    @Override
    public void run() {
        Analytics.logEvent("Payment_Method_Remove_Success", new Pair<>("Type", isPaypal ? "PayPal" : "Card"));
    }
}
