/*
 * Forwards the inflater, parent and attach flag unchanged to RvItemTimeSlotBinding.inflate, so
 * that call can be passed wherever a function of this type is expected.
 */
package app.timeslot

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RvItemTimeSlotBinding

object RvItemTimeSlotBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemTimeSlotBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RvItemTimeSlotBinding {
        return RvItemTimeSlotBinding.inflate(p1, p2, p3)
    }
}
