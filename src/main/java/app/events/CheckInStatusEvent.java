package app.events;

import com.dorvono.peppersdk.model.checkin.CheckIn;

/**
 * Posted on the bus when the user checks in or out; status is the current check-in, null when the
 * user is not checked in.
 */
public final class CheckInStatusEvent {
    public final CheckIn status;

    public CheckInStatusEvent(CheckIn status) {
        this.status = status;
    }
}
