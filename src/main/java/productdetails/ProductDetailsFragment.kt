package productdetails

/** The product details screen, under the name its add-to-basket label factory casts it to. */
typealias ProductDetailsFragment = app.preorder.productdetails.ProductDetailsOC2Fragment
