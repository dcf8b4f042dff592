/*
 * Combines the session, filter and state flows into triples and re-emits whenever any one of them
 * changes, once all three have emitted. These triples are collected through MappedFlow with index
 * 12 into a StateCollector with index 1.
 */
package app.checkin

import flows.MappedFlow as TransformedFlow
import kotlinx.coroutines.flow.combine

class ProfileFlowCollector(private val owner: AnchorCheckInManager) {
    suspend fun collect() {
        val profileFlow = combine(owner.sessionFlow, owner.filterFlow, owner.stateFlow) { session, filter, state -> Triple(session, filter, state) }
        TransformedFlow(profileFlow, 12).collect(StateCollector(owner, 1))
    }
}
