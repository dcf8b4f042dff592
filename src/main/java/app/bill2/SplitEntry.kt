package app.bill2

/** A line of the bill under the name the bill screen's filters use for it (by its type). */
typealias SplitEntry = LineItem

/** What a bill line stands for, under the name the bill screen's filters use. */
typealias SplitEntryType = LineItemType
