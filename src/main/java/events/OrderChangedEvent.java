package events;

import com.dorvono.peppersdk.model.order.OrderV4;

/** The stored current tab changed; null when it was cleared. */
public final class OrderChangedEvent {
    public final OrderV4 order;

    public OrderChangedEvent(OrderV4 order) {
        this.order = order;
    }
}
