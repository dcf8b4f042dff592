package factories

import app.basket.ui.FilterAdapter
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity

/**
 * Creates an adapter for a screen on first use, the kind telling which: kind 6 is the pre-order
 * screen's filter list, styled with the activity's styler.
 */
class AdapterFactory(private val kind: Int, private val activity: PreOrderOC2Activity) : () -> Any {
    override fun invoke(): Any = when (kind) {
        6 -> FilterAdapter(activity.uiDecorator)
        else -> throw IllegalArgumentException("No adapter of kind $kind")
    }
}
