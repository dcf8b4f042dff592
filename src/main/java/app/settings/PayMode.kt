package app.settings

/**
 * How a pay-at-table bill is found: by table number, by check number, or by either.
 */
enum class PayMode { TABLE, CHECK, BOTH }
