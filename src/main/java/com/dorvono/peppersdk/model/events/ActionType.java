package com.dorvono.peppersdk.model.events;

/**
 * The kind of a history entry.
 */
public enum ActionType {
    OFFER_REDEMPTION,
    BALANCE_TOPUP,
    CREDIT,
    /** A purchase paid from the balance. */
    PURCHASE,
    /** An order that was completed. */
    ORDER_COMPLETED,
    /** A reservation that was made; the entry carries its order in the "order" metadata. */
    RESERVATION,
    /** A reservation that was cancelled; the entry carries its order in the "order" metadata. */
    RESERVATION_CANCELLED;

    /** The names EventMapper's monetary-action checks use. */
    public static final ActionType TYPE_TOPUP = BALANCE_TOPUP;
    public static final ActionType TYPE_PURCHASE = PURCHASE;
    public static final ActionType TYPE_ORDER_COMPLETED = ORDER_COMPLETED;
    /** The names the history screen's tap handler uses. */
    public static final ActionType RESERVED2 = RESERVATION;
    public static final ActionType reservationCancelled = RESERVATION_CANCELLED;
}
