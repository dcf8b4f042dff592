package app.order.lambda;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;

/**
 * Combines three stream values into one Triple, for combineLatest over three sources. The
 * instances differ only in where they are used.
 */
public final class OrderCheckoutLambda implements Function3<Object, Object, Object, Triple<Object, Object, Object>> {
    public static final OrderCheckoutLambda INSTANCE = new OrderCheckoutLambda();
    /** The menu header state: basket state, visibility and filter state. */
    public static final OrderCheckoutLambda HEADER_COMBINER = new OrderCheckoutLambda();
    /** The menu list state: scenario, filters and loading flag. */
    public static final OrderCheckoutLambda LIST_COMBINER = new OrderCheckoutLambda();
    /** The navigator's state: order summary, recommendation state and selected filters. */
    public static final OrderCheckoutLambda COMBINE_STATE = new OrderCheckoutLambda();

    private OrderCheckoutLambda() {
    }

    @Override
    public Triple<Object, Object, Object> invoke(Object first, Object second, Object third) {
        return new Triple<>(first, second, third);
    }
}
