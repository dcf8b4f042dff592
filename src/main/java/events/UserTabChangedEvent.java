package events;

import com.dorvono.peppersdk.model.order.OrderV4;

/** The user's current tab changed; order is null when the tab was cleared. */
public final class UserTabChangedEvent {
    public final OrderV4 order;

    public UserTabChangedEvent(OrderV4 order) {
        this.order = order;
    }
}
