package app.events;

/**
 * Posted on the bus when the user was fetched again, with the user's account state.
 */
public final class UserStateEvent {
    public final String state;

    public UserStateEvent(String state) {
        this.state = state;
    }
}
