package app.lambdas

import com.dorvono.peppersdk.model.events.Action

/**
 * Combines two screen states into one; [kind] selects which. The [owner] is the presenter that
 * built it.
 */
class StateCombiner(val kind: Int, val owner: Any?) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Order detail: the history entry and its loaded order. The receipt is resent for the
        // entry's id, so the resend button shows only when there is one.
        else -> !(p1 as Action).id.isNullOrBlank()
    }
}
