package menu

/** A basket product, under the name the recommendation callbacks take it by. */
typealias MenuProduct = basket.BasketProduct
