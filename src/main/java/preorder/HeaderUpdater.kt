package preorder

import androidx.core.view.isVisible
import app.ui.binding.IncPreOrderHeaderBinding
import com.dorvono.peppersdk.model.locations.Location

/**
 * Fills the pre-order screen's header as its streams emit; [kind] picks the part:
 * 0, the ordering location (its title, and its full address, hidden when it has none);
 * 1, the pickup time text.
 */
class HeaderUpdater(private val header: IncPreOrderHeaderBinding, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val location = value as Location
                header.titleTv.text = location.title ?: location.name
                val address = location.address?.fullAddress
                header.addressTv.isVisible = !address.isNullOrBlank()
                header.addressTv.text = address
            }
            else -> header.pickupTimeTv.text = value as CharSequence?
        }
    }
}
