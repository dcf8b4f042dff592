/*
 * Inflates the bill main layout and collects its child views into a BillMainBinding, acting as a
 * function from LayoutInflater to binding. Each required child is looked up by ID under the
 * inflated root and then cast to its expected widget type. The lookups run in a fixed sequence,
 * and the first missing ID stops the whole inflation. The root itself is cast to
 * SwipeRefreshLayout and passed to the binding constructor in two positions. Nothing is cached, so
 * every call inflates a fresh view tree.
 */
package app.bill.presenter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import app.ui.binding.BillMainBinding

// Inflates the bill main layout; a missing required child view ends in a NullPointerException naming its ID.
object BillMainBindingInflater : (LayoutInflater) -> BillMainBinding {
	override fun invoke(inflater: LayoutInflater): BillMainBinding {
		// With no parent and attachToRoot false, the layout's own root comes back unattached, and
		// layout_ attributes on that root are not resolved against any container here.
		val root = inflater.inflate(R.layout.activity_bill_main, null, false)
		val view = root
		val id = R.id.actionToolbarBtn
		// findChildViewById searches the root's descendants for this ID. A null result reaches the
		// NullPointerException, whose message uses the resource name rather than the numeric ID.
		val view_1 = ViewBindings.findChildViewById<View>(view, id)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
		// The cast throws ClassCastException if the layout puts this ID on a different widget
		// type, and the same holds for every cast below.
		val view_2 = view_1 as AppCompatImageView
		val view_3 = root
		val id_1 = R.id.additionalInfoContainer
		val view_4 = ViewBindings.findChildViewById<View>(view_3, id_1)
			?: throw NullPointerException("Missing required view with ID: ${view_3.resources.getResourceName(id_1)}")
		val view_5 = view_4 as LinearLayout
		val view_6 = root
		val id_2 = R.id.appBarLayout
		val view_7 = ViewBindings.findChildViewById<View>(view_6, id_2)
			?: throw NullPointerException("Missing required view with ID: ${view_6.resources.getResourceName(id_2)}")
		val view_8 = view_7 as AppBarLayout
		val view_9 = root
		val id_3 = R.id.contentContainer
		val view_10 = ViewBindings.findChildViewById<View>(view_9, id_3)
			?: throw NullPointerException("Missing required view with ID: ${view_9.resources.getResourceName(id_3)}")
		val view_11 = view_10 as MaterialCardView
		val view_12 = root
		val id_4 = R.id.contentOverlay
		val view_13 = ViewBindings.findChildViewById<View>(view_12, id_4)
			?: throw NullPointerException("Missing required view with ID: ${view_12.resources.getResourceName(id_4)}")
		// The overlay is kept as a plain View, so any widget under this ID passes the cast.
		val view_14 = view_13 as View
		val view_15 = root
		val id_5 = R.id.fragmentContainer
		val view_16 = ViewBindings.findChildViewById<View>(view_15, id_5)
			?: throw NullPointerException("Missing required view with ID: ${view_15.resources.getResourceName(id_5)}")
		val view_17 = view_16 as FrameLayout
		val view_18 = root
		val id_6 = R.id.invitePinTv
		val view_19 = ViewBindings.findChildViewById<View>(view_18, id_6)
			?: throw NullPointerException("Missing required view with ID: ${view_18.resources.getResourceName(id_6)}")
		val view_20 = view_19 as DefaultFontTextView
		val view_21 = root
		val id_7 = R.id.locationNameTv
		val view_22 = ViewBindings.findChildViewById<View>(view_21, id_7)
			?: throw NullPointerException("Missing required view with ID: ${view_21.resources.getResourceName(id_7)}")
		val view_23 = view_22 as CustomFontTextView
		val view_24 = root
		val id_8 = R.id.orderMoreBtn
		val view_25 = ViewBindings.findChildViewById<View>(view_24, id_8)
			?: throw NullPointerException("Missing required view with ID: ${view_24.resources.getResourceName(id_8)}")
		val view_26 = view_25 as FloatingActionButton
		val view_27 = root
		val id_9 = R.id.passphraseTv
		val view_28 = ViewBindings.findChildViewById<View>(view_27, id_9)
			?: throw NullPointerException("Missing required view with ID: ${view_27.resources.getResourceName(id_9)}")
		val view_29 = view_28 as DefaultFontTextView
		val view_30 = root
		// This ID names a ConstraintLayout child inside the layout, which is separate from the
		// inflated view held in the local root.
		val id_10 = R.id.root
		val view_31 = ViewBindings.findChildViewById<View>(view_30, id_10)
			?: throw NullPointerException("Missing required view with ID: ${view_30.resources.getResourceName(id_10)}")
		val view_32 = view_31 as ConstraintLayout
		// The root is cast directly, with no lookup, so a layout whose top element is not a
		// SwipeRefreshLayout fails here with ClassCastException.
		val view_45 = root as SwipeRefreshLayout
		val view_33 = root
		val id_11 = R.id.tableNumberTv
		val view_34 = ViewBindings.findChildViewById<View>(view_33, id_11)
			?: throw NullPointerException("Missing required view with ID: ${view_33.resources.getResourceName(id_11)}")
		val view_35 = view_34 as DefaultFontTextView
		val view_36 = root
		val id_12 = R.id.titleTv
		val view_37 = ViewBindings.findChildViewById<View>(view_36, id_12)
			?: throw NullPointerException("Missing required view with ID: ${view_36.resources.getResourceName(id_12)}")
		val view_38 = view_37 as CustomFontTextView
		val view_39 = root
		val id_13 = R.id.toolbar
		val view_40 = ViewBindings.findChildViewById<View>(view_39, id_13)
			?: throw NullPointerException("Missing required view with ID: ${view_39.resources.getResourceName(id_13)}")
		val view_41 = view_40 as Toolbar
		val view_42 = root
		val id_14 = R.id.usersRv
		val view_43 = ViewBindings.findChildViewById<View>(view_42, id_14)
			?: throw NullPointerException("Missing required view with ID: ${view_42.resources.getResourceName(id_14)}")
		val view_44 = view_43 as RecyclerView
		// The constructor takes views by position, so this order must match its parameter order.
		// The SwipeRefreshLayout fills both the first slot and the eleventh, between the
		// ConstraintLayout and the table number text view.
		return BillMainBinding(
			view_45,
			view_2,
			view_5,
			view_11,
			view_14,
			view_20,
			view_23,
			view_26,
			view_29,
			view_32,
			view_45,
			view_35,
			view_38,
			view_41,
			view_44
		)
	}
}
