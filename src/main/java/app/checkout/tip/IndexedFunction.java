package app.checkout.tip;

import analytics.FourArgFunction;
import io.reactivex.functions.Function4;

/**
 * Built with index 0 around TIP_PAIR for the four checkout-state inputs.
 */
public final class IndexedFunction implements Function4 {
    public final int index;
    public final FourArgFunction mapper;

    public IndexedFunction(FourArgFunction mapper, int index) {
        this.index = index;
        this.mapper = mapper;
    }
}
