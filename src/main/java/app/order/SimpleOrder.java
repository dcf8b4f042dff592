/*
 * An order with nothing attached. It only checks, after the required super call, that the order is
 * non-null.
 */
package app.order;

import com.dorvono.peppersdk.model.order.OrderV4;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleOrder extends OrderBase {

    public SimpleOrder(final OrderV4 order2) {
        super(order2);
        Intrinsics.checkNotNullParameter(order2, "order");
    }
}
