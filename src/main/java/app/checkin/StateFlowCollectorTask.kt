/*
 * Collects the owner's session flow, wrapped in TransformedFlow with kind 13, into a
 * StateCollector of kind 2; run suspends while collecting.
 */
package app.checkin

import flows.MappedFlow as TransformedFlow

class StateFlowCollectorTask(private val owner: AnchorCheckInManager) {

    suspend fun run() {
        val sessionFlow = owner.sessionFlow

        val collector = StateCollector(owner, 2)
        TransformedFlow(sessionFlow, 13).collect(collector)
    }
}
