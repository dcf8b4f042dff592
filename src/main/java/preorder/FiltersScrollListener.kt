package preorder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IncPreOrderFiltersBinding
import app.ui.binding.IncPreOrderHeaderBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity

/**
 * Couples the filters list with the pre-order header: while the list is scrolled away from its
 * top the header is raised (4dp) above it, back at the top it lies flat.
 */
class FiltersScrollListener(
    private val filters: IncPreOrderFiltersBinding,
    private val header: IncPreOrderHeaderBinding,
    private val activity: PreOrderOC2Activity,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val raised = recyclerView.canScrollVertically(-1)
        header.root.elevation = if (raised) 4f * activity.resources.displayMetrics.density else 0f
    }
}
