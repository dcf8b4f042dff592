package subscribers

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.basket.ui.FilterGroup
import app.basket.ui.FilterOption
import app.basket.ui.MenuCategoryAdapter
import app.ui.binding.IncPreOrderFiltersBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity

/**
 * Applies a stream's value to a view of the pre-order screen; [kind] picks the view:
 * 26, the toolbar's up button takes the icon (a drawable id) that the toolbar mapper picked;
 * 27, the filters panel shows the menu's filter groups, with its clear button only while a filter
 * is ticked.
 */
class ViewUpdater(
    private val activity: PreOrderOC2Activity,
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            26 -> {
                val toolbar = target as Toolbar? ?: return
                toolbar.setNavigationIcon(value as Int)
            }
            27 -> {
                val filters = target as IncPreOrderFiltersBinding
                @Suppress("UNCHECKED_CAST")
                val groups = value as List<FilterGroup>
                (filters.filtersRv.adapter as? MenuCategoryAdapter)?.submitList(groups)
                filters.clearFiltersTv.isVisible = groups.any { group -> group.filters.any { (it as FilterOption).selected } }
            }
            else -> throw IllegalArgumentException("No view update of kind $kind for ${activity.javaClass.simpleName}")
        }
    }
}
