/*
 * Stateless CheckInState marker with no fields, used through INSTANCE.
 */
package app.checkin;

public final class IdleState implements CheckInState {
    public static final IdleState INSTANCE = new IdleState();
}
