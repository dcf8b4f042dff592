/*
 * Runs one step of a deferred one-pixel nudge on the day or time list of a TimeSlotPickerFragment,
 * looking up the binding when the step runs.
 */
package app.timeslot;

import app.ui.binding.FragmentTimeSlotPickerBinding;

/**
 * Steps 0 and 1 post steps 2 and 3, which nudge the days or the times list by one pixel.
 */
public final class ScrollRunnable implements Runnable {
    public final int step;
    public final TimeSlotPickerFragment fragment;

    public ScrollRunnable(TimeSlotPickerFragment fragment, int step) {
        super();
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Steps 0 and 1 only queue steps 2 and 3 on the list's own message queue, so the scroll
        // runs after the current frame's pending work; step 2 scrolls the days list and every
        // other value the times list.
        switch (this.step) {
            case 0: {
                int none = TimeSlotPickerFragment.NONE;
                FragmentTimeSlotPickerBinding binding = (FragmentTimeSlotPickerBinding) fragment.getBinding();
                binding.daysRecycler.post(new ScrollRunnable(fragment, 2));
                break;
            }
            case 1: {
                int none = TimeSlotPickerFragment.NONE;
                FragmentTimeSlotPickerBinding binding = (FragmentTimeSlotPickerBinding) fragment.getBinding();
                binding.timesRecycler.post(new ScrollRunnable(fragment, 3));
                break;
            }
            case 2: {
                int none = TimeSlotPickerFragment.NONE;
                FragmentTimeSlotPickerBinding binding = (FragmentTimeSlotPickerBinding) fragment.getBinding();
                // A one-pixel vertical scroll dispatches onScrolled to any attached
                // ScrollStateListener, which then aligns the other list.
                binding.daysRecycler.scrollBy(0, 1);
                break;
            }
            default: {
                int none = TimeSlotPickerFragment.NONE;
                FragmentTimeSlotPickerBinding binding = (FragmentTimeSlotPickerBinding) fragment.getBinding();
                binding.timesRecycler.scrollBy(0, 1);
            }
        }

    }
}
