package settingssync;

import com.google.android.material.datepicker.w_2;
import kotlin.jvm.functions.Function1;

/**
 * Holds the callback for a picked date; 0 is the only index created in this package.
 */
public final class DateSelectionListener implements w_2 {
    public final int index;
    public final Function1 function;

    public DateSelectionListener(Function1 function1, int index) {
        this.index = index;
        this.function = function1;
    }
}
