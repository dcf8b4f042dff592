package tracking

import lambdas.StringAction

/**
 * A sign-in's analytics with its credential kind ("phone", "email" or "other"): kind 11 records
 * that it starts, 12 that it succeeded, 13 that it failed (with the error), as StringAction 7-9 do.
 */
class LabelledAction(private val label: String, private val kind: Int) : (Any?) -> Unit {
    private val action = StringAction(label, kind - 4)

    override fun invoke(value: Any?) = action.invoke(value)
}
