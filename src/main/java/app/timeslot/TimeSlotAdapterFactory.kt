package app.timeslot

import androidx.recyclerview.widget.i1_2

class TimeSlotAdapterFactory(
    private val fragment: TimeSlotPickerFragment,
    private val kind: Int
) : () -> i1_2<*> {
    override fun invoke(): i1_2<*> {
        when(kind) {
            // Both adapters enable stable IDs before they are returned, ahead of any attachment to
            // a list.
            0 -> return TimeSlotAdapter(fragment.uiDecorator, TimeSlotCallback(fragment, 0)).apply { setHasStableIds(true) }
            else -> return TimeSlotAdapter2(fragment.uiDecorator, fragment.configDataManager, fragment.arguments?.getInt("prep_time_padding", 0)?:0, TimeSlotCallback(fragment, 4)).apply { setHasStableIds(true) }
        }
    }
}
