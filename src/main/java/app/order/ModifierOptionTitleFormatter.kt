/*
 * Turns a Pair of a numeric quantity and a ProductModifier.ModifierOption into display text
 * through ViewUtils.formatWithQuantity. The quantity is cut to an Int, so 2.7 is passed as 2, and
 * a pair holding other types throws ClassCastException.
 */
package app.order

import com.dorvono.peppersdk.model.menu.ProductModifier
import kotlin.jvm.internal.Lambda
import utils.ViewUtils

class ModifierOptionTitleFormatter : Lambda<CharSequence>(1), Function1<Any?, CharSequence> {

    override fun invoke(o: Any?): CharSequence {
        val pair = o as Pair<*, *>
        val quantity = (pair.first as Number).toInt()
        val title: String = (pair.second as ProductModifier.ModifierOption).getTitle()
        return ViewUtils.formatWithQuantity(quantity, title)
    }

    companion object {
        @JvmField
        val INSTANCE = ModifierOptionTitleFormatter()
    }
}
