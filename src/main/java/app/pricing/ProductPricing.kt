package app.pricing

import app.order.ProductUtils
import basket.BasketProduct

/** The price of one product with its selected options and sub-products (ProductUtils.getUnitPrice). */
val BasketProduct.unitPrice: Double
    get() = ProductUtils.getUnitPrice(this)
