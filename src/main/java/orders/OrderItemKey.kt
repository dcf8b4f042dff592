package orders

/** A selected menu filter (its type, group and filter ids), under the name the filter match reads it by. */
typealias OrderItemKey = app.order.SelectedFilter
