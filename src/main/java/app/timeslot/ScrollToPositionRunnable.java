/*
 * Scrolls one list of a TimeSlotPickerFragment so that a given TimeSlot comes into view. It either
 * finds the slot itself in the times list or finds its day entry in the days list. The mode is
 * fixed by which constructor runs, and the position is searched in the adapter's current list when
 * the runnable runs, not when it is built.
 */
package app.timeslot;

import java.util.List;
import java.util.Objects;

import app.order.TimeSlot;
import app.ui.binding.FragmentTimeSlotPickerBinding;
import app.util2.AppUtils;

/**
 * Mode 0 scrolls the times list to the target slot; mode 1 scrolls the days list to the
 * day of the target slot.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final TimeSlot target;
    public final TimeSlotPickerFragment fragment;
    public final int mode;

    /**
     * Argument order picks the mode: target first builds a days-list scroll (mode 1).
     */
    public ScrollToPositionRunnable(TimeSlot target, TimeSlotPickerFragment fragment) {
        this.mode = 1;
        this.target = target;
        this.fragment = fragment;
    }

    /**
     * Fragment first builds a times-list scroll (mode 0).
     */
    public ScrollToPositionRunnable(TimeSlotPickerFragment fragment, TimeSlot target) {
        this.mode = 0;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int none = TimeSlotPickerFragment.NONE;
                FragmentTimeSlotPickerBinding binding = (FragmentTimeSlotPickerBinding) fragment.getBinding();
                List<TimeSlot> slots = (List<TimeSlot>) fragment.getTimeAdapter().differ.getCurrentList();

                // Linear search by equality; when no slot matches, position stays -1 and is passed
                // on as is.
                int position = -1;
                int index = 0;
                for (TimeSlot slot : slots) {
                    if (Objects.equals(slot, target)) {
                        position = index;
                        break;
                    }

                    ++index;
                }

                binding.timesRecycler.scrollToPosition(position);
                break;
            }
            default: {
                int none = TimeSlotPickerFragment.NONE;

                // TimeSlot.first maps to the ASAP day entry instead of a dated day.
                if (Objects.equals(target, TimeSlot.first)) {
                    FragmentTimeSlotPickerBinding binding = (FragmentTimeSlotPickerBinding) fragment.getBinding();
                    List<TimeSlotDay> days = (List<TimeSlotDay>) fragment.getDayAdapter().differ.getCurrentList();

                    int position = -1;
                    int index = 0;
                    for (TimeSlotDay day : days) {
                        if (Objects.equals(day, TimeSlotDay.ASAP)) {
                            position = index;
                            break;
                        }

                        ++index;
                    }

                    binding.daysRecycler.scrollToPosition(position);
                } else {
                    FragmentTimeSlotPickerBinding binding = (FragmentTimeSlotPickerBinding) fragment.getBinding();
                    List<TimeSlotDay> days = (List<TimeSlotDay>) fragment.getDayAdapter().differ.getCurrentList();

                    int position = -1;
                    int index = 0;
                    for (TimeSlotDay day : days) {
                        // ASAP is skipped because its Calendar holds a real date and could match
                        // the target's day. Example: with days [ASAP, today, tomorrow] and a
                        // target starting tomorrow, index 2 is chosen.
                        if (!Objects.equals(day, TimeSlotDay.ASAP) && AppUtils.isSameDay(day.day, target.start)) {
                            position = index;
                            break;
                        }

                        ++index;
                    }

                    binding.daysRecycler.scrollToPosition(position);
                }
            }
        }

    }
}
