/*
 * Writes product data into a simple product dialog's binding. The case fixed at construction picks
 * the job: case 0 takes a BasketProduct, then sets a title with the product name in bold and a
 * nutrition card that shows calories only. Every other case takes a product and quantity pair and
 * rewrites both button labels with the total price. Both paths read the fragment's binding,
 * strings and resources.
 */
package app.binding.product

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.elnono.tenants.itsu.R
import app.checkout.formatCurrencyCents
import app.model.BasketProduct
import app.model.NamedValue
import app.pricing.unitPrice
import app.util.MiscUtils
import utils.hasVisibleChildren
import androidx.core.view.isVisible

/**
 * Updates the simple product dialog: case 0 fills in the product details,
 * any other case refreshes the button labels for a product and quantity pair.
 */
class ProductDialogUpdater(
    private val fragment: SimpleProductDialog,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> fragment.run {
                run {
                    val product = p1 as BasketProduct

                    val productName = product.name
                    val template = getString(
                        R.string.dialog_simple_product_oc2_title,
                        NamedValue("product", productName)
                    )
                    val formattedTitle = SpannableStringBuilder(template).apply {
                        // Only the first occurrence of the name is bolded; if the formatted
                        // template does not contain the name, indexOf returns -1 and the title
                        // stays plain.
                        val indexOfSubString = template.indexOf(productName)
                        if (indexOfSubString != -1) {
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                indexOfSubString,
                                indexOfSubString + productName.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    binding.titleTv.text = formattedTitle

                    // A product with null nutritions is treated as having an empty list.
                    binding.nutritionContainer.setUpWithProductNutritions(
                        product.nutritions ?: listOf()
                    )
                    binding.nutritionContainer.setCaloriesOnly(true)
                    // Hides the whole card when the container ends up with no visible children,
                    // for example for a product with no nutrition data.
                    binding.nutritionCardContainer.isVisible = binding.nutritionContainer.hasVisibleChildren()
                }
            }
            else -> fragment.run {
                // The argument must be a Pair of a product and an Int; anything else throws
                // ClassCastException.
                val (product, quantity) = p1 as Pair<BasketProduct, Int>

                // The total is quantity times unit price in cents, for example 3 × 250 = 750,
                // which is then formatted as currency for the label.
                binding.addToBasketBtn.text = getString(
                    R.string.add_item_to_basket_btn,
                    MiscUtils.quantityField(quantity),
                    MiscUtils.priceField(
                        formatCurrencyCents(
                            resources,
                            quantity * product.unitPrice
                        )
                    )
                )
                // The buy-now label is computed from the same total, so both buttons show the same
                // amount for a given quantity.
                binding.buyNowBtn.text = getString(
                    R.string.preorder_buy_now_btn,
                    MiscUtils.amountField(
                        formatCurrencyCents(
                            resources,
                            quantity * product.unitPrice
                        )
                    )
                )
            }

        }
    }
}
