package app.timeslot;

import android.view.View;

import app.order.TimeSlot;
import app.view.Optional;

/**
 * Waits for the picker's first layout, when the snapped rows can be found, then selects the centred
 * time slot unless a slot is already selected. It removes itself, so it runs once.
 */
public final class TimeSlotLayoutListener implements View.OnLayoutChangeListener {
    public final TimeSlotPickerFragment fragment;

    public TimeSlotLayoutListener(TimeSlotPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        Optional current = (Optional) fragment.selectedDaySubject.getValue();
        if ((current != null ? (TimeSlot) current.value : null) == null) {
            fragment.selectedDaySubject.onNext(new Optional(fragment.getCenteredTime()));
        }
    }
}
