package focus

/** A request, passed to the pre-order screen, to focus a product or a product group. */
typealias FocusAction = app.order.OrderingUIFocusAction
