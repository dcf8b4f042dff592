package dob;

import android.widget.DatePicker;

// Date change listener that updates button state when date changes
public final class DobDateChangeListener implements DatePicker.OnDateChangedListener {
    public final EnterDobFragment fragment;

    public DobDateChangeListener(EnterDobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The date values are ignored. updateButtonState reads them back from the picker.
        fragment.updateButtonState();
    }
}
