/*
 * Inflates the locations dialog layout and binds it; the boolean decides whether the new root is
 * also added to the given parent.
 */
package app.location

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLocationsBinding
import com.elnono.tenants.itsu.R

object DialogLocationsInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLocationsBinding {
	override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogLocationsBinding {
		// The view is always inflated unattached and added by hand below, so the binding is built
		// the same way in both cases.
		val root = p1.inflate(R.layout.dialog_locations, p2, false)
		if (p3) {
			p2?.addView(root)
		}
		return DialogLocationsBinding.bind(root)
	}
}
