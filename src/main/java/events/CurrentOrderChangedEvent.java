package events;

import com.dorvono.peppersdk.model.order.OrderV4;

/**
 * Tracking of the current pre-order changed; order is null when there is none to track. It is the
 * pre-order's update as the order screens hear it (PreorderUpdatedEvent).
 */
public final class CurrentOrderChangedEvent extends PreorderUpdatedEvent {
    public CurrentOrderChangedEvent(OrderV4 order) {
        super(order);
    }
}
