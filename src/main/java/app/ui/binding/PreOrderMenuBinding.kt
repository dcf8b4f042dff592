package app.ui.binding

import android.view.View
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout
import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer
import com.google.android.material.card.MaterialCardView

/**
 * The pre-order menu screen: the header and filters panel, the category picker in its container,
 * the menu card with its items list, overlay, placeholder and progress bar, and the basket button.
 */
class PreOrderMenuBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val categoriesContainer: MaxHeightFrameLayout,
    @JvmField val categoriesListContainer: CategoriesPickerContainer,
    @JvmField val contentContainer: MaterialCardView,
    @JvmField val contentOverlay: View,
    @JvmField val incPreOrderFilters: IncPreOrderFiltersBinding,
    @JvmField val incPreOrderHeader: IncPreOrderHeaderBinding,
    @JvmField val basketView: BasketViewBinding,
    @JvmField val menuItemsRv: RecyclerView,
    @JvmField val placeholderTv: DefaultFontTextView,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {

    // The same views under the names the menu fragment uses.
    @JvmField val incPreOrderHeaderContainer: IncPreOrderHeaderBinding = incPreOrderHeader
    @JvmField val basketBinding: BasketViewBinding = basketView
    @JvmField val categoryPicker: CategoriesPickerContainer = categoriesListContainer
    @JvmField val bottomBar: MaterialCardView = contentContainer
    @JvmField val menuContainer: MaxHeightFrameLayout = categoriesContainer
    @JvmField val overlayView: View = contentOverlay
    @JvmField val recyclerView: RecyclerView = menuItemsRv
    @JvmField val headerBar: DefaultFontTextView = placeholderTv

    override fun getRoot(): CoordinatorLayout = rootView
}
