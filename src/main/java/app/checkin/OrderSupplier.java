/*
 * Reads a stored order when called: variant 0 loads the order-to-table entry ("current_ott_oc2")
 * from the coordinator's storage, any other variant loads the pre-order entry
 * ("current_pre_order_oc2"), and whatever storage returns is wrapped in Optional.
 */
package app.checkin;

import app.view.Optional;
import com.dorvono.peppersdk.model.order.OrderV4;

import java.util.concurrent.Callable;

public final class OrderSupplier implements Callable {
    public final int variant;
    public final OrderTrackingCoordinator coordinator;

    public OrderSupplier(OrderTrackingCoordinator coordinator, int variant) {
        this.variant = variant;
        this.coordinator = coordinator;
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        OrderTrackingCoordinator coordinator = this.coordinator;
        // Only 0 is told apart; 1, 2 or a negative variant all fall through to the pre-order key.
        switch (variant) {
            case 0:
                {
                    // Stored order-to-table order
                    OrderV4 orderV4 = (OrderV4) coordinator.storage.getObject(OrderV4.class, "current_ott_oc2");
                    return new Optional(orderV4);
                }
            default:
                {
                    // Stored pre-order
                    OrderV4 orderV4 = (OrderV4) coordinator.storage.getObject(OrderV4.class, "current_pre_order_oc2");
                    return new Optional(orderV4);
                }
        }
    }
}
