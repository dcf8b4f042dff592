package app.checkin;

import java.util.concurrent.Callable;

import com.dorvono.peppersdk.model.order.OrderV4;

import app.view.Optional;

/**
 * Reads a tracked order back from storage: kind 1 the pre-order, kind 0 the order-to-table order.
 * An absent order gives an empty Optional.
 */
public final class OrderReloadCallable implements Callable {
    public final OrderTrackingCoordinator coordinator;
    public final int kind;

    public OrderReloadCallable(OrderTrackingCoordinator coordinator, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public Object call() {
        String key = kind == 1 ? "current_pre_order_oc2" : "current_ott_oc2";
        return new Optional(coordinator.storage.getObject(OrderV4.class, key));
    }
}
