/*
 * While the owner's lifecycle is at least RESUMED, collects the owner's permission state;
 * repeatOnLifecycle cancels the collection when the lifecycle drops below RESUMED and starts it
 * again on each resume.
 */
package app.checkin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateCollector(private val owner: AnchorCheckInManager) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { owner.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        PermissionStateCollector(owner).collect()
    } }
}
