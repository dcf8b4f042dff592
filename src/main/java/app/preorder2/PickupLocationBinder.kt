/*
 * Writes a value into the pre-order header binding, with kind choosing how the argument is read.
 * Kind 0 treats it as a Location and shows its display name; any other kind treats it as a
 * nullable pickup-time string.
 */
package app.preorder2

import com.dorvono.peppersdk.model.locations.Location
import app.ui.binding.IncPreOrderHeaderBinding
import androidx.core.view.isVisible

internal class PickupLocationBinder(val binding: IncPreOrderHeaderBinding, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (this.kind) {
                0  -> {
                    // The cast throws ClassCastException if a kind-0 caller passes anything other
                    // than a Location.
                    val boost = p1 as Location
                    boost.displayName.also {this.binding.locationTv.setText(it)}
                }
                else -> {
                    // A null or blank string hides the pickup-time view and clears its text, so
                    // stale text never shows. Any other string is shown as is.
                    val block = p1 as String?
                    if (block==null||block.isBlank()) {
                    this.binding.pickupTimeTv.isVisible = false
                    this.binding.pickupTimeTv.setText(null)
                } else {
                    this.binding.pickupTimeTv.isVisible = true
                    this.binding.pickupTimeTv.setText(block)
                }
            }
        }
    }
}
