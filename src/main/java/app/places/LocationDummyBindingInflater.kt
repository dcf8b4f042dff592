/*
 * Inflates the dummy location row and wraps only its root in an RvItemLocationDummyBinding. No
 * child views are looked up, so nothing can be reported missing, and attaching by hand needs a
 * non-null parent.
 */
package app.places

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnono.tenants.itsu.R
import app.ui.binding.RvItemLocationDummyBinding

object LocationDummyBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemLocationDummyBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemLocationDummyBinding {
        val root = inflater.inflate(R.layout.rv_item_location_dummy, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        return RvItemLocationDummyBinding(root)
    }
}
