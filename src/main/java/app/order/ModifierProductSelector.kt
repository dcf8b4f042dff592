/*
 * Maps a ProductModifier.ModifierProduct, passed as an untyped argument, to its id; an argument of
 * any other type throws ClassCastException.
 */
package app.order

import com.dorvono.peppersdk.model.menu.ProductModifier
import kotlin.jvm.internal.Lambda

class ModifierProductSelector : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val product = o as ProductModifier.ModifierProduct
        return product.getId()
    }

    companion object {
        @JvmField
        val INSTANCE = ModifierProductSelector()
    }
}
