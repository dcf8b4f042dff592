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
    ORDER_COMPLETED;

    /** The names EventMapper's monetary-action checks use. */
    public static final ActionType TYPE_TOPUP = BALANCE_TOPUP;
    public static final ActionType TYPE_PURCHASE = PURCHASE;
    public static final ActionType TYPE_ORDER_COMPLETED = ORDER_COMPLETED;
}
