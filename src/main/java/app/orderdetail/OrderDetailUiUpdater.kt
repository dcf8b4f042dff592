/*
 * Routes one observed value to the order detail fragment, and kind decides how it is used. Kinds
 * 0, 2, 5, 7 and 9, and any unlisted kind, show p1 as an error. Kinds 1 and 10 give a list to an
 * adapter, and 3 shows or hides the progress dialog. Kind 4 toggles the resend button, 6 fills the
 * order date and subtitle, and 8 fills the location header. If p1 has the wrong type for a kind,
 * the cast throws ClassCastException.
 */
package app.orderdetail

import app.util2.AppUtils
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import extensions.loadImage
import app.util.MiscUtils
import orders.ui.OrderAdapter
import androidx.core.view.isVisible

/**
 * Observers of the order detail screen; [kind] selects which one runs.
 */
class OrderDetailUiUpdater(val fragment: OrderDetailFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 is the only branch that passes false as the second argument to showError; the
            // other error branches pass true.
            0 -> fragment.showError(p1 as Throwable, false)
            // kind is always 1 inside this branch, so the list goes to secondAdapter.
            1 -> when(kind) {
                1 -> (fragment.secondAdapter.value as OrderAdapter).setItems(p1 as List<Any>)
                else -> (fragment.mainAdapter.value as OrderAdapter).setItems(p1 as List<Any>)
            }
            2 -> fragment.showError(p1 as Throwable, true)
            3 -> {
                // p1 is compared with the Boolean true, so false, null or any other value
                // dismisses the dialog. A null progressDialog makes either call do nothing.
                if (p1 == true) {
                    fragment.progressDialog?.show()
                } else {
                    fragment.progressDialog?.dismiss()
                }
            }
            4 -> fragment.requireBinding().resendReceiptBtn.isVisible = p1 as Boolean
            5 -> fragment.showError(p1 as Throwable, true)
            6 -> {
                val order = p1 as OrderV4
                val binding = fragment.requireBinding()
                // A null order date leaves bodyTv with null text.
                binding.bodyTv.text = order.date?.let { AppUtils.formatDateTimeAt(it, fragment.resources) }
                fragment.subtitle = fragment.getString(R.string.order_status_title_text, MiscUtils.orderNumberField(order.id.toString()))
                fragment.updateTitle()
            }
            7 -> fragment.showError(p1 as Throwable, true)
            8 -> {
                val location = p1 as Location
                val binding = fragment.requireBinding()
                val imageUrl = location.imageUrl
                // A null or blank image URL skips loading and sets the placeholder drawable
                // directly.
                if (!imageUrl.isNullOrBlank()) {
                    binding.locationIv.loadImage(location.imageUrl,
                        placeholder = fragment.resourceManager.getDrawableByName("alert_background"))
                } else {
                    binding.locationIv.setImageDrawable(fragment.resourceManager.getDrawableByName("alert_background"))
                }
                // titleTv is made visible only here, once a location has arrived.
                binding.titleTv.isVisible = true
                binding.titleTv.text = location.title
            }
            9 -> fragment.showError(p1 as Throwable, true)
            10 -> (fragment.mainAdapter.value as OrderAdapter).setItems(p1 as List<Any>)
            else -> fragment.showError(p1 as Throwable, true)
        }
    }
}
