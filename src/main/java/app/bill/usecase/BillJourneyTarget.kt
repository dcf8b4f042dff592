package app.bill.usecase

/**
 * The split journey that works on the bill's items (the split by item): picking it refreshes the
 * bill before its screen opens, as the items and their claims must be current.
 */
typealias BillJourneyTarget = app.bill2.PaidItemsRequest
