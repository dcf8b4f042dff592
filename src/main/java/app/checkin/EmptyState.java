/*
 * Stateless CheckInState marker, shared through its single INSTANCE.
 */
package app.checkin;

public final class EmptyState implements CheckInState {
    public static final EmptyState INSTANCE = new EmptyState();
}
