package app.events;

import com.dorvono.peppersdk.model.order.OrderV4;

/**
 * Posted on the bus when the user's current order changes; order is null when there is none.
 */
public class CurrentOrderEvent {
    public final OrderV4 order;

    public CurrentOrderEvent(OrderV4 order) {
        this.order = order;
    }
}
