/*
 * Passes the owner's state flow through MappedFlow with index 11 and hands each emitted value to a
 * StateCollector with index 0.
 */
package app.checkin

import flows.MappedFlow as TransformedFlow

class PermissionStateCollector(private val owner: AnchorCheckInManager) {
    suspend fun collect() { TransformedFlow(owner.stateFlow, 11).collect(StateCollector(owner, 0)) }
}
