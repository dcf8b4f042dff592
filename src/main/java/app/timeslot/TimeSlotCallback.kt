/*
 * Routes picker events to the fragment's views, with the behaviour chosen by kind at construction.
 * Each branch casts its argument to the type it expects, so a wrong type throws
 * ClassCastException. Kind 0 smooth-scrolls the days list to a tapped day, and kind 4 or any
 * unlisted kind does the same for the times list. Kind 1 rebuilds both lists from a new slot list,
 * kind 2 scrolls both lists to a selected slot, and kind 3 toggles the apply button.
 */
package app.timeslot

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.TimeSlot
import app.view.Optional
import app.util2.AppUtils
import java.util.Calendar

class TimeSlotCallback(
    private val fragment: TimeSlotPickerFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val day = p1 as TimeSlotDay
                val index = fragment.dayAdapter.differ
                    .currentList.indexOf(day)
                // An item no longer listed gives -1 and is ignored.
                if (index!=-1) {
                    fragment.binding.daysRV
                        .smoothScrollToPosition(index)
                }
            }
            1 -> {
                val list = p1 as List<TimeSlot>
                val newItems = mutableListOf<TimeSlotDay>()

                // A TimeSlot.first entry puts TimeSlotDay.ASAP at the head of the day list.
                val asaps = list.find { it==TimeSlot.first }
                if (asaps!=null)
                    newItems.add(TimeSlotDay.ASAP)
                // One entry per day of year, from the first slot of each group in list order;
                // [first, Mon 10:00, Mon 10:30, Tue 9:00] yields [ASAP, Mon, Tue].
                val others = list.filter { it!=TimeSlot.first }
                    .groupBy { it.start.get(Calendar.DAY_OF_YEAR) }
                    .mapNotNull { it.value.getOrNull(0) }
                for (timeSlot in others) {
                    newItems.add(TimeSlotDay(timeSlot.start))
                }

                // After the new days are committed, the list jumps without animation to the
                // selected slot's day, or to ASAP when nothing is selected; a regular slot matches
                // by AppUtils.isSameDay.
                fragment.dayAdapter.differ.submitList(newItems as List<Any?>) {
                    val item = fragment.dayAdapter.differ.currentList
                        .find { day -> ((fragment.selectedDaySubject.value as Optional<TimeSlot>?)?.value ?: TimeSlot.first)
                            .let { slot -> if (slot == TimeSlot.first) day == TimeSlotDay.ASAP else day != TimeSlotDay.ASAP && AppUtils.isSameDay((day as TimeSlotDay).day, slot.start) } }
                    if (item != null) {
                        ((fragment.binding.daysRV as RecyclerView)
                            .layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(
                                fragment.dayAdapter.differ.currentList
                                    .indexOf(item), 0
                            )
                    }
                }
                // The times list takes the slots as given, then jumps to the selected slot, or to
                // TimeSlot.first when nothing is selected, if it is present.
                fragment.timeAdapter.differ
                    .submitList(list as List<Any?>) {
                        val item = fragment.timeAdapter.differ
                            .currentList.find { it == (((fragment.selectedDaySubject.value as Optional<TimeSlot>?)?.value)
                                ?: TimeSlot.first) }
                        if (item != null) {
                            ((fragment.binding.timeRV as RecyclerView)
                                .layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(
                                    fragment.timeAdapter
                                        .differ.currentList.indexOf(item), 0
                                )
                        }
                    }
            }
            2 -> {
                // An empty Optional does nothing.
                val time = (p1 as Optional<TimeSlot>).value?: return
                (fragment.binding.daysRV as RecyclerView).removeOnScrollListener(fragment.daysScrollListener)
                (fragment.binding.timeRV as RecyclerView).removeOnScrollListener(fragment.timesScrollListener)
                // A scroll is posted only to an idle list, so a list being dragged or settling is
                // left where it is.
                if ((fragment.binding.timeRV as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    (fragment.binding.timeRV as RecyclerView).post(
                        ScrollToPositionRunnable(
                            fragment,
                            time
                        )
                    )
                }
                if ((fragment.binding.daysRV as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    (fragment.binding.daysRV as RecyclerView).post(
                        ScrollToPositionRunnable(
                            time,
                            fragment
                        )
                    )
                }
                (fragment.binding.daysRV as RecyclerView).addOnScrollListener(fragment.daysScrollListener)
                (fragment.binding.timeRV as RecyclerView).addOnScrollListener(fragment.timesScrollListener)
            }
            3 -> {
                fragment.binding.applyBtn.isEnabled = p1 as Boolean
            }
            else -> {
                // Kind 4 from TimeSlotAdapterFactory lands here; the list scrolls only if the slot
                // is still listed.
                val index = fragment.timeAdapter.differ
                    .currentList.indexOf(p1 as TimeSlot)
                if (index!=-1) {
                    fragment.binding.timeRV
                        .smoothScrollToPosition(index)
                }
            }
        }
    }
}
