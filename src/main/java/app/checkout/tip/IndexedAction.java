package app.checkout.tip;

import analytics.AnalyticsEvent;
import io.reactivex.functions.Function3;

/**
 * The presenter builds this with index 1 for payment readiness and 0 for credentials.
 */
public final class IndexedAction implements Function3 {
    public final int index;
    public final AnalyticsEvent handler;

    public IndexedAction(AnalyticsEvent handler, int index) {
        this.index = index;
        this.handler = handler;
    }
}
