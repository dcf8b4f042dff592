@file:JvmName("OrderItemOptions")

package app.order

import basket.BasketProduct
import com.dorvono.peppersdk.model.menu.ProductModifier

/** The product with the modifiers (and their selections) the user chose, or as it is when none were passed. */
@Suppress("UNCHECKED_CAST")
fun withOptions(product: BasketProduct, options: List<*>?): BasketProduct =
    if (options == null) product else product.copy(modifiers = options as List<ProductModifier>)
