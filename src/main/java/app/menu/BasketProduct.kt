package app.menu

/** The menu product, under the package the product dialog imports it from. */
typealias BasketProduct = basket.BasketProduct
