/*
 * Calls owner.refresh() each time the lifecycle reaches RESUMED and cancels the call when it drops
 * below RESUMED. invoke suspends until the lifecycle is destroyed.
 */
package app.checkin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedStateTask(private val owner: AnchorCheckInManager) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val lifecycleOwner = owner.lifecycleOwner
        val state = Lifecycle.State.RESUMED
        lifecycleOwner.repeatOnLifecycle(state) {
            owner.refresh()
        }
    }
}
