/*
 * Builds a table from CardinalActionCode ordinal to a case number: SUCCESS gets 1, NOACTION 2 and
 * CANCEL 3, and every other code keeps 0.
 */
package app.checkin;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;

public abstract class CardinalActionMapping {
    public static final int[] $SwitchMap$com$cardinalcommerce$cardinalmobilesdk$models$CardinalActionCode;

    static {
        int[] mapping = new int[CardinalActionCode.values().length];
        // A NoSuchFieldError from a constant missing at run time leaves just that slot at 0
        // instead of failing class initialization.
        try {
            mapping[CardinalActionCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardinalActionCode.NOACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardinalActionCode.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cardinalcommerce$cardinalmobilesdk$models$CardinalActionCode = mapping;
    }
}
