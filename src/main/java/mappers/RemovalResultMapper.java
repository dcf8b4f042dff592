package mappers;

import app.checkin.Analytics;

import io.reactivex.Completable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The error path of removing a saved payment method: logs the failure with the method's kind and
 * hands the same error on, so the caller still fails.
 */
public final class RemovalResultMapper implements Function1<Throwable, Completable> {
    public final boolean isPaypal;
    public final int kind;

    public RemovalResultMapper(boolean isPaypal, int kind) {
        this.isPaypal = isPaypal;
        this.kind = kind;
    }

    @Override
    public Completable invoke(Throwable error) {
        Analytics.logEvent("Payment_Method_Remove_Failed", new Pair<>("Type", isPaypal ? "PayPal" : "Card"),
                new Pair<>("Error", error.getMessage()));
        return Completable.error(error);
    }
}
