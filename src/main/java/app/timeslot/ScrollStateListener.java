/*
 * Keeps the days and times lists of a TimeSlotPickerFragment in step: while one list moves it
 * aligns the other. When one list changes scroll state it publishes whether it is scrolling, and
 * when the times list stops it also publishes the centered slot.
 */
package app.timeslot;

import androidx.recyclerview.widget.RecyclerView;

import app.order.TimeSlot;
import app.view.Optional;

/** Mode 0 listens to the days list, any other mode to the times list. */
public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final TimeSlotPickerFragment fragment;

    public ScrollStateListener(TimeSlotPickerFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.mode) {
            case 0: {
                // RecyclerView states are 0 idle, 1 dragging and 2 settling; the flag is cleared
                // on any state but settling, so it survives a fling's settling phase.
                if (fragment.daysScrolled && newState != 2) {
                    fragment.daysScrolled = false;
                }

                if (newState == 0) {
                    TimeSlotPickerFragment.scrollTimeToSelection(fragment);
                }

                // Published on every state change: true while dragging or settling, false once
                // idle.
                Boolean scrolling = newState != 0;
                fragment.daysScrollingSubject.onNext(scrolling);
                break;
            }
            default: {
                if (fragment.timesScrolled && newState != 2) {
                    fragment.timesScrolled = false;
                }

                if (newState == 0) {
                    TimeSlotPickerFragment.scrollDaysToSelection(fragment);

                    // When the times list comes to rest, its centered slot becomes the current
                    // selection, wrapped so that it may be null.
                    TimeSlot centered = fragment.getCenteredTime();
                    final Optional value = new Optional(centered);
                    fragment.selectedDaySubject.onNext(value);
                }

                Boolean scrolling = newState != 0;
                fragment.timesScrollingSubject.onNext(scrolling);
            }
        }

    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Every scroll delta of one list re-aligns the other, so the two lists track each other
        // during the drag and not only at rest.
        switch (mode) {
            case 0:
                TimeSlotPickerFragment.scrollTimeToSelection(fragment);
                break;
            default:
                TimeSlotPickerFragment.scrollDaysToSelection(fragment);
        }

    }
}
