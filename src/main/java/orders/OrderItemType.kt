package orders

/** The kind of a menu filter (tag or allergen), under the name the filter match reads it by. */
typealias OrderItemType = app.order.ItemType
