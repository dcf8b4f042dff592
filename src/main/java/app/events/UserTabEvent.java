package app.events;

import com.dorvono.peppersdk.model.order.OrderV4;

/**
 * Posted on the bus when the user's open tab changes; order is the tab's order, null when no tab is
 * open.
 */
public class UserTabEvent {
    public final OrderV4 order;

    public UserTabEvent(OrderV4 order) {
        this.order = order;
    }
}
