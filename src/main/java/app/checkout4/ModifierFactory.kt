/*
 * Builds the add-to-basket button label for ProductDetailsFragment. It takes a price, a count and
 * a validity flag, and resolves string resources through the fragment's context.
 */
package app.checkout4

import com.elnono.tenants.itsu.R
import formatting.FormatArgs
import pricing.PriceFormatter
import productdetails.ProductDetailsFragment

class ModifierFactory(
    private val kind: Int,
    private val state: Any
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            else -> {
                // Arguments must be a Double, an Int and a Boolean, in that order, or the casts
                // throw.
                val price = first as Double
                val count = second as Int
                val isValid = third as Boolean
                // A valid item gets the label filled with the count and with the price as
                // formatted by PriceFormatter from the fragment's resources. An invalid item gets
                // a fixed label with no count or price.
                if (isValid) {
                    val jgInvoker = state as ProductDetailsFragment
                    val resources = jgInvoker.requireContext()
                    val r = resources.getString(
                        R.string.add_item_to_basket_btn,
                        FormatArgs.countArg(count),
                        FormatArgs.priceArg(PriceFormatter.format(jgInvoker.resources, price))
                    )
                    return r
                } else {
                    val jgInvoker = state as ProductDetailsFragment
                    val resources = jgInvoker.requireContext()
                    val r = resources.getString(R.string.product_details_add_to_basket_invalid_btn)
                    return r
                }
            }
        }
    }

}
