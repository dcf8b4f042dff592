package formatting

import app.model.NamedValue
import app.util.MiscUtils

/** Named arguments of the add-to-basket label: the item count and the price text. */
object FormatArgs {
    /** The count as the "{{count}}" argument. */
    @JvmStatic
    fun countArg(count: Int): NamedValue = MiscUtils.countField(count)

    /** The formatted price as the "{{price}}" argument. */
    @JvmStatic
    fun priceArg(price: String): NamedValue = MiscUtils.priceField(price)
}
