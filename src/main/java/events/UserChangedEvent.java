/*
 * Carries the newly stored user to bus subscribers.
 */
package events;

import com.dorvono.peppersdk.model.users.User;

/** The stored user changed. */
public final class UserChangedEvent {
    public final User user;

    public UserChangedEvent(User user) {
        this.user = user;
    }
}
