package preorder

/** The pre-order screen's request to focus a product (kind 1) or a product group (kind 0). */
typealias FocusRequest = app.preorder2.ProductLookupAction
