/*
 * Builds the view binding for the pre-order menu categories screen from its layout. The root must
 * be a CoordinatorLayout. Each required child is looked up by id, and the three included layouts
 * are wrapped in their own bindings. Any missing view aborts with a NullPointerException that
 * names the resource, raised through a single helper.
 */
package preorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import app.ui.binding.BasketViewBinding
import app.ui.binding.FragmentPreorderMenuCategoriesBinding
import app.ui.binding.IncPreOrderFiltersBinding
import app.ui.binding.IncPreOrderHeaderBinding

object PreorderMenuBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPreorderMenuCategoriesBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPreorderMenuCategoriesBinding {

        // Always inflated unattached, so the returned root is the inflated view itself. It is
        // added to the parent manually only when requested.
        val view = inflater.inflate(R.layout.fragment_preorder_menu_categories, parent, false)

        if (attachToParent) {
            // parent must be non-null here, or this throws.
            parent!!.addView(view)
        }

        // Arguments are positional and must follow the constructor's parameter order exactly. Two
        // slots of the same type, such as the two MaterialCardViews, would compile even if
        // swapped.
        return FragmentPreorderMenuCategoriesBinding(
            view as CoordinatorLayout,

            ViewBindings.findChildViewById<RecyclerView>(view, R.id.categoryGroupsRv)
                ?: throwNPE(view, R.id.categoryGroupsRv),

            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.contentContainer)
                ?: throwNPE(view, R.id.contentContainer),

            ViewBindings.findChildViewById<View>(view, R.id.contentOverlay)
                ?: throwNPE(view, R.id.contentOverlay),

            ViewBindings.findChildViewById<View>(view, R.id.incPreOrderFilters)?.let {
                // Included layouts are found by their include id and then bound from that root, so
                // nested views are reached through the sub-binding.
                IncPreOrderFiltersBinding.bind(it)
            } ?: throwNPE(view, R.id.incPreOrderFilters),

            ViewBindings.findChildViewById<View>(view, R.id.incPreOrderHeaderContainer)?.let {
                IncPreOrderHeaderBinding.bind(it)
            } ?: throwNPE(view, R.id.incPreOrderHeaderContainer),

            ViewBindings.findChildViewById<View>(view, R.id.incViewBasketButton)?.let {
                BasketViewBinding.bind(it)
            } ?: throwNPE(view, R.id.incViewBasketButton),

            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.placeholderTv)
                ?: throwNPE(view, R.id.placeholderTv),

            ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                ?: throwNPE(view, R.id.progressBar),

            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.viewBasketButtonParent)
                ?: throwNPE(view, R.id.viewBasketButtonParent)
        )
    }

    /**
     * Returning Nothing lets this sit after any elvis operator whatever the expected view type.
     * The message uses the full resource name to identify the missing id.
     */
    private fun throwNPE(view: View, id: Int): Nothing {
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
