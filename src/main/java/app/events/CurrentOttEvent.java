package app.events;

import com.dorvono.peppersdk.model.order.OrderV4;

/**
 * Posted on the bus when the user's current order-to-table order changes; ott is null when there
 * is none.
 */
public class CurrentOttEvent {
    public final OrderV4 ott;

    public CurrentOttEvent(OrderV4 ott) {
        this.ott = ott;
    }
}
