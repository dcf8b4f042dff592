package app.checkout.tip;

import kotlin.jvm.functions.Function3;
import io.reactivex.functions.Function3;

/**
 * The presenter builds this with index 1 for payment readiness and 0 for credentials.
 */
public final class IndexedAction implements Function3 {
    public final int index;
    public final Function3 handler;

    public IndexedAction(Function3 handler, int index) {
        this.index = index;
        this.handler = handler;
    }
}
