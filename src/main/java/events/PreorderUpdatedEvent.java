package events;

import com.dorvono.peppersdk.model.order.OrderV4;

/**
 * The user's pre-order changed: the order as it now is, or null when it was removed.
 */
public class PreorderUpdatedEvent {
    public final OrderV4 order;

    public PreorderUpdatedEvent(OrderV4 order) {
        this.order = order;
    }
}
