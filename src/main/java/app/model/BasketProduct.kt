package app.model

/** The menu product, under the package the product dialogs import it from. */
typealias BasketProduct = basket.BasketProduct
