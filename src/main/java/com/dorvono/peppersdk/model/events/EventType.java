package com.dorvono.peppersdk.model.events;

/**
 * A kind of event that the actions summary can be filtered by; the request sends the chosen kinds
 * joined by commas.
 */
public enum EventType {
    TYPE_PURCHASE,
    TYPE_CHECKIN,
    TYPE_ORDER_CREATED,
    TYPE_MEMBER_ADDED,
    TYPE_MEMBER_REMOVED,
    TYPE_USER_ACTIVATION_RESENT,
    TYPE_USER_CHANGED
}
