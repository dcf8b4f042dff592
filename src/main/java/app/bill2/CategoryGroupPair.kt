package app.bill2

/** The split by item under the name the payment request and checkout code use for it. */
typealias CategoryGroupPair = PaidItemsRequest
