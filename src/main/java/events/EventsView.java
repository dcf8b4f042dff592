package events;

import app.credential.EventMapper;

/**
 * The history details screen's stream steps under the names it reads them by; each is one of
 * {@link EventMapper}'s modes.
 */
public final class EventsView {
    /** An action to its location id, as an Optional. */
    public static final EventMapper ACTION_NAME_MAPPER = EventMapper.TO_LOCATION_ID;
    /** An Optional location to its formatted address, as an Optional. */
    public static final EventMapper MONETARY_FILTER = EventMapper.TO_ADDRESS;
    /** Any error of the address stream to an empty Optional. */
    public static final EventMapper TOPUP_FILTER = EventMapper.ERROR_TO_EMPTY;
    /** Whether an action is a purchase or a completed order: those get the email receipt button. */
    public static final EventMapper PURCHASE_FILTER = EventMapper.IS_PURCHASE_OR_ORDER_COMPLETED;
    /** Whether an action is a top-up or a purchase: those show the location banner and breakdown. */
    public static final EventMapper LOCATION_MAPPER = EventMapper.IS_TOPUP_OR_PURCHASE;

    private EventsView() {
    }
}
