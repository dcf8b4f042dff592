/*
 * Supplies one value per kind for the by-item fragment. Kind 0 returns the fragment's log tag and
 * kind 1 the screen title string. Kind 2 and any other kind return a new OrderItemAdapter built
 * from fragment.v() and the string held in fragment.v.
 */
package fenrotec

import com.elnono.tenants.itsu.R
import app.orders2.OrderItemAdapter
import kotlin.jvm.internal.Lambda

class FenroTecStateLambda(val fragment: FenroTecByItemFragment, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    fun adapter(): OrderItemAdapter =
        when (kind) {
            // Kind 2 builds the adapter with a kind-4 FenroTecHandler and true. Every other kind
            // passes null and false.
            2 ->
                OrderItemAdapter(
                    fragment.v(),
                    fragment.v.value as String,
                    FenroTecHandler(fragment, 4),
                    true,
                )

            else ->
                OrderItemAdapter(
                    fragment.v(),
                    fragment.v.value as String,
                    null,
                    false,
                )
        }

    fun text(): String =
        when (kind) {
            0 -> fragment.getLogTag()
            else -> fragment.t().getString(R.string.bill_split_by_item_title)
        }

    /**
     * Kinds 0 and 1 share text() and are split again inside it, just as kind 2 and the rest share
     * adapter().
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> text()
            1 -> text()
            2 -> adapter()
            else -> adapter()
        }
}
