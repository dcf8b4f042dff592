package app.events;

import com.dorvono.peppersdk.model.awards.Award;

/**
 * Posted on the bus when stamps were redeemed or rewarded, with the award as it now stands.
 */
public final class AwardEvent {
    public final Award award;

    public AwardEvent(Award award) {
        this.award = award;
    }
}
