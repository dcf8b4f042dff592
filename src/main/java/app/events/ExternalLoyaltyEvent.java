package app.events;

/**
 * Posted on the bus when the user's account with an external loyalty scheme has been created.
 */
public final class ExternalLoyaltyEvent {
}
