package preorder

import app.ui.binding.IncPreOrderFiltersBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity

/**
 * Posted once the pre-order screen is laid out (kind 24): caps the filters panel's height at the
 * room left below its top in the screen, so an open panel ends on screen and its list scrolls.
 */
class FiltersPanelRunnable(
    private val filters: IncPreOrderFiltersBinding,
    private val kind: Int,
    private val activity: PreOrderOC2Activity,
) : Runnable {

    override fun run() {
        val screen = activity.window.decorView.height
        val location = IntArray(2)
        filters.root.getLocationInWindow(location)
        val room = screen - location[1]
        if (room > 0) {
            filters.filtersContainer.setMaxHeight(room)
        }
    }
}
