package settingssync;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import kotlin.jvm.functions.Function1;

/**
 * Holds the callback for a picked date; 0 is the only index created in this package.
 */
public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int index;
    public final Function1 function;

    public DateSelectionListener(Function1 function1, int index) {
        this.index = index;
        this.function = function1;
    }

    /** The picker's OK button: the chosen day (UTC milliseconds) goes to the callback. */
    @Override
    public final void onPositiveButtonClick(Object selection) {
        function.invoke(selection);
    }
}
