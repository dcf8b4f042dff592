package app.order

import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.timeslot.TimeSlotModel

/**
 * Maps the time slots loaded for [location]; kind picks how. Kind 0 puts them in start order, as
 * the slot picker lists them.
 */
class LocationSlotsMapper(private val location: Location, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val slots = value as List<TimeSlotModel>
        return slots.sortedBy { it.start }
    }
}
