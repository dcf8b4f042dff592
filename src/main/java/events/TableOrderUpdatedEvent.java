package events;

import com.dorvono.peppersdk.model.order.OrderV4;

/**
 * The user's table order changed: the order as it now is, or null when it was removed.
 */
public final class TableOrderUpdatedEvent {
    public final OrderV4 order;

    public TableOrderUpdatedEvent(OrderV4 order) {
        this.order = order;
    }
}
