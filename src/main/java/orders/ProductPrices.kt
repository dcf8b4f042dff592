package orders

import app.order.ProductUtils
import basket.BasketProduct
import basket.NutritionInfo

/** The price of one unit of the product with its selected options. */
fun priceOf(product: BasketProduct): Double = ProductUtils.getUnitPrice(product)

/** The calories entry shown beside the price, or null when the product shows none. */
fun measureOf(product: BasketProduct): NutritionInfo? = ProductUtils.getNutritionInfo(product)

/** The calories of one unit, or null when the product shows none. */
fun caloriesOf(product: BasketProduct): Double? = ProductUtils.getCalories(product)
