package com.dorvono.peppersdk.model.events;

/**
 * The kind of a history entry.
 */
public enum ActionType {
    OFFER_REDEMPTION,
    BALANCE_TOPUP,
    CREDIT
}
