package app.checkin;

/** Where the check-in flow stands: a chosen location, no location yet, or idle. */
public sealed interface CheckInState permits LocationState, EmptyState, IdleState {
}
