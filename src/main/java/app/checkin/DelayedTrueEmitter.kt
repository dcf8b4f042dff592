/*
 * Waits 200 ms in the given coroutine scope, then sets the controller's delayElapsed flag to true.
 */
package app.checkin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTrueEmitter(val viewModel: CheckInController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(200L)
        viewModel.delayElapsed.value = true
    }
}
