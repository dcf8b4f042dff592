package app.checkin

import flows.TransformedFlow

class StateFlowCollectorTask(private val owner: AnchorCheckInManager) {

    suspend fun run() {
        val sessionFlow = owner.currentSession

        val collector = ProfileFlowCollector(owner, 2)
        TransformedFlow(sessionFlow, 13).collect(collector)
    }
}
