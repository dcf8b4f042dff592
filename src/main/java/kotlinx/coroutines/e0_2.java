package kotlinx.coroutines;

import app.checkin.ResourceHelper;
import com.dorvono.peppersdk.model.awards.Award;

/**
 * The app's award helpers among the static functions R8 merged into one class in the
 * kotlinx.coroutines package under the minified name the first commit uses. i0: the stamps one
 * card holds (a stamp card's cycle, else its stamps per card); c0: the full cards collected so far
 * (for a stamp card, else the rewards available); Z: an award text with its "{{field}}"
 * placeholders filled from the award's counts (0 for each while no award is given).
 */
public final class e0_2 {
    private e0_2() {
    }

    public static int i0(Award award) {
        return award.getType() == 4 ? award.getCycleLength() : award.getStampsPerCard();
    }

    public static int c0(Award award) {
        if (award.getType() != 4) {
            return award.getAvailable();
        }
        int cycle = award.getCycleLength();
        return cycle > 0 ? award.getCollectedCount() / cycle : 0;
    }

    public static String Z(Award award, String text, ResourceHelper resources) {
        if (text == null) {
            return null;
        }
        boolean known = award != null;
        return text
                .replace("{{points}}", String.valueOf(known ? award.getPoints() : 0))
                .replace("{{progress}}", String.valueOf(known ? award.getProgress() : 0))
                .replace("{{current}}", String.valueOf(known ? award.getCurrent() : 0))
                .replace("{{available}}", String.valueOf(known ? award.getAvailable() : 0))
                .replace("{{collectedCount}}", String.valueOf(known ? award.getCollectedCount() : 0))
                .replace("{{cycleLength}}", String.valueOf(known ? award.getCycleLength() : 0))
                .replace("{{stampsPerCard}}", String.valueOf(known ? award.getStampsPerCard() : 0))
                .replace("{{rewardQuantity}}", String.valueOf(known ? award.getRewardQuantity() : 0));
    }
}
