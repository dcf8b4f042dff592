package app.order

import basket.BasketProduct
import basket.NutritionInfo
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.order.OrderV4Item

/**
 * Prices and calories of basket products and order lines. A modifier option counts once when
 * selected; a modifier product counts once per unit selected.
 */
object ProductUtils {

    /** The price of one unit: the product's price plus what its selected options and products add. */
    @JvmStatic
    fun getUnitPrice(product: BasketProduct): Double {
        var price = product.cost
        product.modifiers?.forEach { modifier ->
            price += modifier.selectedOptions.sumOf { id -> optionOf(modifier, id)?.price ?: 0.0 }
            price += modifier.selectedProducts.sumOf { id -> productOf(modifier, id)?.price ?: 0.0 }
        }
        return price
    }

    /**
     * The calories of one unit, or null when the product shows none: the product's calories entry
     * (which holds the modifiers applied on their own) plus what the selected options and products
     * of the other modifiers add.
     */
    @JvmStatic
    fun getCalories(product: BasketProduct): Double? {
        var calories = caloriesEntry(product)?.value?.let { leadingNumber(it) } ?: return null
        product.modifiers?.filter { !it.autoApplied }?.forEach { modifier ->
            calories += modifier.selectedOptions.sumOf { id -> optionOf(modifier, id)?.calories?.value?.let { leadingNumber(it) } ?: 0.0 }
            calories += modifier.selectedProducts.sumOf { id -> productOf(modifier, id)?.calories?.value?.let { leadingNumber(it) } ?: 0.0 }
        }
        return calories
    }

    /** The product's calories entry as the menu shows it, or null when it has none. */
    @JvmStatic
    fun getNutritionInfo(product: BasketProduct): NutritionInfo? {
        val entry = caloriesEntry(product) ?: return null
        val value = entry.value ?: return null
        val number = value.trim().substringBefore(' ')
        return NutritionInfo(number, value)
    }

    /** What an order line costs: its price and its options' prices, times its quantity. */
    @JvmStatic
    fun priceOf(item: OrderV4Item): Double {
        var unit = item.cost
        item.modifiers?.forEach { modifier ->
            modifier.options?.forEach { unit += it.cost * it.quantity }
        }
        return unit * item.quantity
    }

    private fun caloriesEntry(product: BasketProduct) =
        product.nutrition?.asSequence()?.flatMap { it.entries.asSequence() }?.firstOrNull { it.highlighted }

    private fun leadingNumber(text: String): Double? = text.trim().substringBefore(' ').toDoubleOrNull()

    private fun optionOf(modifier: ProductModifier, id: String) = modifier.options.firstOrNull { it.id == id }

    private fun productOf(modifier: ProductModifier, id: String) = modifier.products.firstOrNull { it.id == id }
}
