/*
 * Builds one of the basket's two list adapters by type: 0 gives an items adapter whose clicks go
 * to PreorderBasketHandler type 1, and any other type gives a notes adapter with stable ids whose
 * clicks go to type 2.
 */
package app.preorder

import app.preorder.BasketFragment as SimpleMpoBasketFragment

import app.checkout2.ItemsAdapter
import app.checkout2.NotesAdapter
import kotlin.jvm.internal.Lambda

class PreorderAdapterFactory(
    @JvmField val fragment: SimpleMpoBasketFragment,
    @JvmField val type: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> ItemsAdapter(fragment.getUiDecorator(), PreorderBasketHandler(fragment, 1))
            else -> {
                val adapter = NotesAdapter(fragment.getUiDecorator(), PreorderBasketHandler(fragment, 2))
                adapter.setHasStableIds(true)
                adapter
            }
        }
    }
}
