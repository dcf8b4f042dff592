package events;

import com.dorvono.peppersdk.model.awards.Award;

/**
 * An award changed (stamps collected or spent): the award as it now is. Award cards showing the same
 * award take its progress.
 */
public final class AwardUpdateEvent {
    public final Award award;

    public AwardUpdateEvent(Award award) {
        this.award = award;
    }
}
