/*
 * Builds a PreOrderMenuBinding for the preorder menu screen. It inflates the layout detached, adds
 * the root to the container only when asked, and then resolves each required child by ID. Plain
 * views are cast to their expected types, while the three included layouts (filters, header and
 * basket button) are wrapped in their own nested bindings. Any lookup that finds nothing throws
 * NullPointerException carrying the resource name of the missing ID. A layout that drops or
 * renames one of these views therefore fails when it is inflated rather than later on.
 */
package preorder2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.BasketViewBinding
import app.ui.binding.IncPreOrderFiltersBinding
import app.ui.binding.IncPreOrderHeaderBinding
import app.ui.binding.PreOrderMenuBinding
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout
import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer

// Inflates fragment_preorder_menu_oc2 and binds its required views
object PreOrderMenuBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> PreOrderMenuBinding {
    /**
     * The (inflater, container, attachToRoot) signature matches the function type this object
     * implements, so the object can be passed wherever such an inflate function is expected.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): PreOrderMenuBinding {
        // Passing false stops the inflater from attaching and keeps the returned view the layout's
        // own root, which the CoordinatorLayout cast relies on; the container is still used to
        // build layout params.
        val root = inflater.inflate(R.layout.fragment_preorder_menu_oc2, container, false)
        if (attachToRoot) {
            // With attachToRoot true and a null container, this !! throws.
            container!!.addView(root)
        }
        // Arguments are evaluated in order, so when several views are missing, the first one in
        // this list is the one reported.
        return PreOrderMenuBinding(
            root as CoordinatorLayout,
            categoriesContainer = ViewBindings.findChildViewById<MaxHeightFrameLayout>(root, R.id.categoriesContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.categoriesContainer
                        )
                    )
                ),
            categoriesListContainer = ViewBindings.findChildViewById<CategoriesPickerContainer>(
                root,
                R.id.categoriesListContainer
            )
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.categoriesListContainer
                        )
                    )
                ),
            contentContainer = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.contentContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.contentContainer
                        )
                    )
                ),
            contentOverlay = ViewBindings.findChildViewById<View>(root, R.id.contentOverlay)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.contentOverlay
                        )
                    )
                ),
            incPreOrderFilters = ViewBindings.findChildViewById<View>(root, R.id.incPreOrderFilters)?.let {
                // The filters include is bound through its own binding class, so its children are
                // reached as nested properties.
                IncPreOrderFiltersBinding.bind(
                    it
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.incPreOrderFilters
                    )
                )
            ),
            incPreOrderHeader = ViewBindings.findChildViewById<View>(root, R.id.incPreOrderHeaderContainer)?.let {
                // The header binding is looked up under incPreOrderHeaderContainer, and that ID,
                // not the property name, appears in the error.
                IncPreOrderHeaderBinding.bind(
                    it
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.incPreOrderHeaderContainer
                    )
                )
            ),
            basketView = ViewBindings.findChildViewById<View>(root, R.id.incViewBasketButton)?.let {
                // The basket bar comes from incViewBasketButton; MenuCategoryHandler and
                // PreOrderMenuStateHandler both reach it as basketView.
                BasketViewBinding.bind(
                    it
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.incViewBasketButton
                    )
                )
            ),
            menuItemsRv = ViewBindings.findChildViewById<RecyclerView>(root, R.id.menuItemsRv)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.menuItemsRv
                        )
                    )
                ),
            placeholderTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.placeholderTv)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.placeholderTv
                        )
                    )
                ),
            progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progressBar)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.progressBar
                        )
                    )
                )
        )
    }
}
