package app.location

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RvItemLocationBinding
import com.elnono.tenants.itsu.R

/**
 * Inflates one location row layout and binds it; the boolean decides whether the new root is also
 * added to the given parent.
 */
object LocationItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemLocationBinding {
	override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RvItemLocationBinding {
		// The view is always inflated unattached and added by hand below, so a null parent with
		// the flag set just skips attaching.
		val root = p1.inflate(R.layout.rv_item_location, p2, false)
		if (p3) {
			p2?.addView(root)
		}
		return RvItemLocationBinding.bind(root)
	}
}
