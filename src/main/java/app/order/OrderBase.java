/*
 * Base type holding one OrderV4, set once through its constructor.
 */
package app.order;

import com.dorvono.peppersdk.model.order.OrderV4;

public abstract class OrderBase {

    public final OrderV4 order;

    public OrderBase(final OrderV4 order2) {
        order = order2;
    }
}
