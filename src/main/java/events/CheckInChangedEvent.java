package events;

import com.dorvono.peppersdk.model.checkin.CheckIn;

/** The stored current check-in changed; null when it was cleared. */
public final class CheckInChangedEvent {
    public final CheckIn checkIn;

    public CheckInChangedEvent(CheckIn checkIn) {
        this.checkIn = checkIn;
    }
}
