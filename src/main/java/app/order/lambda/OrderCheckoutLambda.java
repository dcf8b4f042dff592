package app.order.lambda;

import java.util.Collections;
import java.util.List;

import app.checkin.Logger;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Combines three stream values into one Triple, for combineLatest over three sources. The
 * instances differ only in where they are used. The menu search's instances are one-argument
 * steps instead, picked by kind: lists passed on (empty for none), list states, and error logging.
 */
public final class OrderCheckoutLambda implements Function3<Object, Object, Object, Object>, Function1<Object, Object> {
    public static final OrderCheckoutLambda INSTANCE = new OrderCheckoutLambda(-1);
    /** The menu header state: basket state, visibility and filter state. */
    public static final OrderCheckoutLambda HEADER_COMBINER = new OrderCheckoutLambda(-1);
    /** The menu list state: scenario, filters and loading flag. */
    public static final OrderCheckoutLambda LIST_COMBINER = new OrderCheckoutLambda(-1);
    /** The navigator's state: order summary, recommendation state and selected filters. */
    public static final OrderCheckoutLambda COMBINE_STATE = new OrderCheckoutLambda(-1);
    /** The menu search's secondary filters, an empty list for none. */
    public static final OrderCheckoutLambda MENU_SECTIONS_MAPPER = new OrderCheckoutLambda(0);
    /** The menu search's selected filters, an empty list for none. */
    public static final OrderCheckoutLambda CART_ITEMS_MAPPER = new OrderCheckoutLambda(0);
    /** Whether the search found no sections. */
    public static final OrderCheckoutLambda SEARCH_STATE_MAPPER = new OrderCheckoutLambda(1);
    /** Whether any menu filter is selected. */
    public static final OrderCheckoutLambda CART_STATE_MAPPER = new OrderCheckoutLambda(2);
    /** A failed menu search stream, logged. */
    public static final OrderCheckoutLambda ERROR_HANDLER = new OrderCheckoutLambda(3);
    /** A failed bind of the menu search, logged. */
    public static final OrderCheckoutLambda BIND_ERROR_HANDLER = new OrderCheckoutLambda(3);

    public final int kind;

    private OrderCheckoutLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Triple<Object, Object, Object> invoke(Object first, Object second, Object third) {
        return new Triple<>(first, second, third);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return value == null ? Collections.emptyList() : value;
            case 1:
                return ((List) value).isEmpty();
            case 2:
                return value != null && !((List) value).isEmpty();
            default:
                Logger.logError("Menu search stream failed", (Throwable) value);
                return Unit.INSTANCE;
        }
    }
}
