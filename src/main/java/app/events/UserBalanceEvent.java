package app.events;

/**
 * Posted on the bus when the user's prepaid balance changes.
 */
public final class UserBalanceEvent {
    public final double balance;

    public UserBalanceEvent(double balance) {
        this.balance = balance;
    }
}
