package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails

import app.checkin.Analytics
import app.order.OrderItemHelper
import app.preorder.productdetails.ScreenBase
import app.preorder2.ProductDetailsBase
import basket.BasketProduct
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase

/**
 * Presenter of the product details screen: checks the chosen modifiers against their limits and
 * adds the product to the basket, then either goes back to the menu or on towards paying.
 */
class ProductDetailsOC2Presenter(
    @JvmField val preOrderUseCase: PreOrderUseCase,
    @JvmField val parentPresenter: ProductDetailsBase
) : ScreenBase() {

    /** A modifier whose selection is outside its limits. */
    sealed class ProductValidationError(@JvmField val modifier: ProductModifier) {
        class TooFewModifiersError(modifier: ProductModifier) : ProductValidationError(modifier)
        class TooManyModifiersError(modifier: ProductModifier) : ProductValidationError(modifier)
    }

    /** Whether the current location takes orders now. */
    override fun isEnabled(): Boolean = preOrderUseCase.isOrderingAvailable()

    /**
     * The first modifier with fewer or more selections than it allows, or null when all fit. Only
     * the modifier's own options and products count: the menu marks a default choice in both
     * selection lists, and it is one choice.
     */
    fun validate(product: BasketProduct): ProductValidationError? {
        for (modifier in product.modifiers.orEmpty()) {
            val optionIds = modifier.options.map { it.id }
            val productIds = modifier.products.map { it.id }
            val chosen = modifier.selectedOptions.count { it in optionIds } +
                modifier.selectedProducts.count { it in productIds && it !in optionIds }
            if (chosen < modifier.minOptions) return ProductValidationError.TooFewModifiersError(modifier)
            if (modifier.maxOptions > 0 && chosen > modifier.maxOptions) {
                return ProductValidationError.TooManyModifiersError(modifier)
            }
        }
        return null
    }

    override fun addProduct(product: BasketProduct, quantity: Int, buyNow: Boolean) {
        when (val error = validate(product)) {
            is ProductValidationError.TooFewModifiersError -> runOnView(TooFewModifiersHandler(error))
            is ProductValidationError.TooManyModifiersError -> runOnView(TooManyModifiersHandler(error))
            null -> {
                if (!OrderItemHelper.isProductComplete(product)) return
                // Read before the item goes in, so the buy-now event tells whether the basket was
                // empty before it.
                val basketWasEmpty = preOrderUseCase.isBasketEmpty()
                preOrderUseCase.addItem(OrderItemHelper.toOrderItem(product, quantity))
                if (buyNow) {
                    Analytics.logPreorderBuyNow(product.productId, basketWasEmpty)
                    parentPresenter.showCheckout()
                } else {
                    parentPresenter.close()
                }
            }
        }
    }
}
