/*
 * Handles the picker's two buttons: one hands the selected TimeSlot to the fragment's callback and
 * closes the dialog, and the other closes it without a result.
 */
package app.timeslot;

import android.view.View;

import app.order.TimeSlot;
import app.view.Optional;

import kotlin.jvm.functions.Function1;

/** Kind 0 confirms the selected slot before dismissing; any other kind only dismisses. */
public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final TimeSlotPickerFragment fragment;

    public SelectionClickListener(TimeSlotPickerFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int none = TimeSlotPickerFragment.NONE;
                Optional selected = (Optional) fragment.selectedDaySubject.getValue();
                // Nothing happens until the subject holds a value and that value carries a slot,
                // so the dialog stays open while nothing is selected.
                if (selected == null) {
                    return;
                }

                TimeSlot slot = (TimeSlot) selected.value;
                if (slot == null) {
                    return;
                }

                // The flag is set before the callback and the dismissal, so code reacting to
                // either already sees it set.
                fragment.dismissed = true;

                Function1 callback = fragment.onSlotSelected;
                if (callback != null) {
                    callback.invoke(slot);
                }

                fragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                int none = TimeSlotPickerFragment.NONE;
                fragment.dismissAllowingStateLoss();
            }
        }

    }
}
