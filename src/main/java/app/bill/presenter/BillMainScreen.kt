package app.bill.presenter

/**
 * The screen the bill journey shows: the bill itself, the split by item, its checkout, or none.
 * The presenter's back handling switches on these ordinals (1 is the split by item, 2 the checkout).
 */
enum class BillMainScreen { MAIN, SPLIT_BY_ITEM, CHECKOUT, UNDEFINED }
