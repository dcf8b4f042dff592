package factories

import app.basket.ui.MenuCategoryAdapter
import app.preorder2.PreOrderNavigationHandler
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity

/**
 * Creates an adapter for a screen on first use, the kind telling which: kind 6 is the pre-order
 * screen's filters panel, its groups styled with the activity's styler, a tapped option toggling
 * that filter (the navigation handler's kind 0).
 */
class AdapterFactory(private val kind: Int, private val activity: PreOrderOC2Activity) : () -> Any {
    override fun invoke(): Any = when (kind) {
        6 -> MenuCategoryAdapter(activity.uiDecorator, PreOrderNavigationHandler(activity, 0))
        else -> throw IllegalArgumentException("No adapter of kind $kind")
    }
}
