package app.order

/**
 * An ordering time slot (ASAP, a start and end window, or NO_SLOTS when none can be chosen), under
 * the name the pre-order time-slot steps use.
 */
typealias OrderingWindow = TimeSlot
