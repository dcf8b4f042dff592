package app.bill2

/** The first commit's second name for a row of the split-by-item screen. */
typealias d0_2 = SplittableOrderItem
