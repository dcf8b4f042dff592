/*
 * Inflates the menu category group item and binds its card container, image and overlay text into
 * a binding whose root is a FrameLayout. Inflation always happens detached first, and the view is
 * attached to the parent only on request.
 */
package app.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import app.ui.binding.CardBinding as RvItemMenuCategoryGroupBinding
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView

object MenuCategoryGroupBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemMenuCategoryGroupBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemMenuCategoryGroupBinding {
        val root: View = inflater.inflate(R.layout.rv_item_menu_category_group, parent, false)
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent!!.addView(root)
        }

        return bind(root)
    }

    private fun bind(rootView: View): RvItemMenuCategoryGroupBinding {
        val view = rootView
        var id: Int

        // id tracks the view being looked up so the thrown message names its resource. A null
        // lookup throws NullPointerException, and a wrong widget type throws ClassCastException.
        id = R.id.contentContainer
        val contentContainer = ViewBindings.findChildViewById<View>(view, R.id.contentContainer) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.imageIv
        val imageIv = ViewBindings.findChildViewById<View>(view, R.id.imageIv) as AspectRatioImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.overlayTv
        val overlayTv = ViewBindings.findChildViewById<View>(view, R.id.overlayTv) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        // The root cast assumes the layout's top element is a FrameLayout; any other root type
        // throws ClassCastException.
        return RvItemMenuCategoryGroupBinding(
            view as FrameLayout,
            contentContainer,
            imageIv,
            overlayTv
        )
    }
}
