package app.pat

/** What the start-order dialog is titled and labelled for: pay at table or order to table. */
enum class StartOrderType {
    PAT,
    OTT,
}
