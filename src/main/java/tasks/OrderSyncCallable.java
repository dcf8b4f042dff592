package tasks;

import java.util.concurrent.Callable;

import com.dorvono.peppersdk.model.order.OrderV4;

import app.checkin.OrderTrackingCoordinator;
import kotlin.Pair;

/**
 * The pre-order and the order-to-table order to track, as a Pair. A slot passed as null is read
 * from storage ("current_pre_order_oc2", "current_ott_oc2"); kind names the call site.
 */
public final class OrderSyncCallable implements Callable {
    public final OrderV4 order;
    public final OrderTrackingCoordinator coordinator;
    public final OrderV4 ott;
    public final int kind;

    public OrderSyncCallable(OrderV4 order, OrderTrackingCoordinator coordinator, OrderV4 ott, int kind) {
        this.order = order;
        this.coordinator = coordinator;
        this.ott = ott;
        this.kind = kind;
    }

    @Override
    public Object call() {
        OrderV4 order = this.order != null ? this.order
                : (OrderV4) coordinator.storage.getObject(OrderV4.class, "current_pre_order_oc2");
        OrderV4 ott = this.ott != null ? this.ott
                : (OrderV4) coordinator.storage.getObject(OrderV4.class, "current_ott_oc2");
        return new Pair(order, ott);
    }
}
