package product

/** The product details screen, under the name its error handlers read it by. */
typealias ProductDetailsScreen = app.preorder.productdetails.ProductDetailsOC2Fragment

/** The product details screen's view contract, under the name its error handlers read it by. */
typealias ProductDetailsView = app.preorder.productdetails.ScreenContract
