package app.bill.presenter

/** The screen the bill journey shows: the bill itself, its checkout, the split by item, or none. */
enum class BillMainScreen { MAIN, CHECKOUT, SPLIT_BY_ITEM, UNDEFINED }
