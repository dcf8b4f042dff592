package events;

import com.dorvono.peppersdk.model.order.OrderV4;

/** Tracking of the current pre-order changed; order is null when there is none to track. */
public final class CurrentOrderChangedEvent {
    public final OrderV4 order;

    public CurrentOrderChangedEvent(OrderV4 order) {
        this.order = order;
    }
}
