/*
 * Inflates the action row layout and binds its five required child views into one binding object.
 * invoke inflates the layout detached, attaches it to the parent only if asked, then passes the
 * root to bind. bind looks up each view by ID, casts it to its widget type and stops at the first
 * view that is missing.
 */
package actionitem

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import app.ui.binding.ActionItemBinding as RvItemActionBinding
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.IconTextView

object ActionItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemActionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemActionBinding {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, so bind below always receives the inflated view; attaching is then done by hand.
        val root: View = inflater.inflate(R.layout.rv_item_action, parent, false)
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; a null parent here
            // throws.
            parent!!.addView(root)
        }

        return bind(root)
    }

    private fun bind(rootView: View): RvItemActionBinding {
        val view = rootView
        var id: Int

        // Each lookup searches the root's descendants by ID. A missing view throws
        // NullPointerException naming the resource ID, and a view of another type throws
        // ClassCastException from the cast.
        val actionDescription = ViewBindings.findChildViewById<View>(view, R.id.actionDescription) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.actionDescription)))
        id = R.id.actionImage
        val actionImage = ViewBindings.findChildViewById<View>(view, R.id.actionImage) as IconTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.actionTitle
        val actionTitle = ViewBindings.findChildViewById<View>(view, R.id.actionTitle) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.rightArrow
        val rightArrow = ViewBindings.findChildViewById<View>(view, R.id.rightArrow) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.topDivider
        val topDivider = ViewBindings.findChildViewById<View>(view, R.id.topDivider) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        return RvItemActionBinding(
            view as ConstraintLayout,
            actionDescription,
            actionImage,
            actionTitle,
            rightArrow,
            topDivider
        )
    }
}
