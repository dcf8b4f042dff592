package app.checkin

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the anchor check-in manager's mapped flows (flows.MappedFlow); [kind] selects the caller:
 * 0 PermissionStateCollector: whether a check-in can be offered; without one the prompt is not visible;
 * 1 ProfileFlowCollector: whether the automatic prompt is due; when it is, it is marked shown and visible;
 * 2 StateFlowCollectorTask: whether the location holder has a fix; a check-in can be offered once it has.
 */
class StateCollector(private val owner: AnchorCheckInManager, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val flag = value == true
        when (kind) {
            0 -> if (!flag) owner.dialogVisible.value = false
            1 -> if (flag) {
                owner.autoPromptShown.value = true
                owner.dialogVisible.value = true
            }
            else -> owner.checkInPending.value = flag
        }
    }
}
