package eb;

import app.model.NamedValue;
import app.util.MiscUtils;

/** The first commit's name for the localized-text argument helpers of {@link MiscUtils}. */
public final class b_2 {
    private b_2() {
    }

    /** The value as the "{{amount}}" argument of a localized text. */
    public static NamedValue k(Object amount) {
        return MiscUtils.amountField(amount);
    }
}
