package orders

/** The basket's time slot, under the name the order totals callback stores it by. */
typealias OrderContext = app.order.TimeSlot
