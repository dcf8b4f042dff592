package combiners

import android.text.format.DateFormat
import app.order.TimeSlot
import app.view.Optional
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import io.reactivex.functions.BiFunction

/**
 * The pre-order header's pickup time text (kind 17), from whether the location takes orders now
 * and the selected slot: the as-soon-as-possible slot reads as such while the location is open, a
 * scheduled slot as its start and end times, and no slot, the closed slot or ASAP at a closed
 * location as "no time selected".
 */
class TimeslotCombiner(val kind: Int, private val activity: PreOrderOC2Activity) : BiFunction<Any, Any, CharSequence> {
    override fun apply(open: Any, selected: Any): CharSequence {
        val slot = (selected as Optional<*>?)?.value as TimeSlot?
        return when {
            slot == null || slot == TimeSlot.second -> activity.getString(R.string.preorder_timeslot_picker_no_current)
            slot == TimeSlot.first -> activity.getString(
                if (open == true) R.string.preorder_timeslot_asap else R.string.preorder_timeslot_picker_no_current,
            )
            else -> {
                val format = DateFormat.getTimeFormat(activity)
                format.format(slot.start.time) + " - " + format.format(slot.end.time)
            }
        }
    }
}
