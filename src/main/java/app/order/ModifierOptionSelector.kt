/*
 * Maps a ProductModifier.ModifierOption, passed as an untyped argument, to its id; an argument of
 * any other type throws ClassCastException.
 */
package app.order

import com.dorvono.peppersdk.model.menu.ProductModifier
import kotlin.jvm.internal.Lambda

class ModifierOptionSelector : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val option = o as ProductModifier.ModifierOption
        return option.getId()
    }

    companion object {
        @JvmField
        val INSTANCE = ModifierOptionSelector()
    }
}
