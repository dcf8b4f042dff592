/*
 * Builds the adapter for one of the picker's lists. Kind 0 gives a TimeSlotAdapter whose callback
 * scrolls the days list. Any other kind gives a TimeSlotAdapter2 whose callback scrolls the times
 * list; it takes prep_time_padding from the fragment arguments, or 0 when they or the key are
 * absent.
 */
package app.timeslot

import androidx.recyclerview.widget.RecyclerView

class TimeSlotAdapterFactory(
    private val fragment: TimeSlotPickerFragment,
    private val kind: Int
) : () -> RecyclerView.Adapter<*> {
    override fun invoke(): RecyclerView.Adapter<*> {
        when(kind) {
            0 -> return TimeSlotAdapter(fragment.styler, TimeSlotCallback(fragment, 0)).apply { setHasStableIds(true) }
            else -> return TimeSlotAdapter2(fragment.styler, fragment.formatter, fragment.arguments?.getInt("prep_time_padding", 0)?:0, TimeSlotCallback(fragment, 4)).apply { setHasStableIds(true) }
        }
    }
}
