package app.pat

import tables.StartOrderTableType

/**
 * The start-order dialog's stream handlers, by kind: 0 and 1 the table and check number text, 2
 * the order mode (it titles the dialog), 3 whether the fields allow submitting, 4 the loading
 * state with the numbers asked for, 5 the started order.
 */
class DialogEventHandler(private val fragment: StartOrderInputDialog, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> StartOrderUiUpdater(fragment, 2).invoke(
                if (value == OrderMode.PAY_AT_THE_TABLE) StartOrderType.PAT else StartOrderType.OTT
            )
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val state = value as Pair<Boolean, StartOrderTableType?>
                StartOrderUiUpdater(fragment, 4).invoke(state)
            }
            else -> StartOrderUiUpdater(fragment, kind).invoke(value)
        }
    }
}
