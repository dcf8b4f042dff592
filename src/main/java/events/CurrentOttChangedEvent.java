package events;

import com.dorvono.peppersdk.model.order.OrderV4;

/** Tracking of the current order-to-table order changed; order is null when there is none to track. */
public final class CurrentOttChangedEvent {
    public final OrderV4 order;

    public CurrentOttChangedEvent(OrderV4 order) {
        this.order = order;
    }
}
