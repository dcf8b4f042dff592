package app.checkin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateCollector(private val owner: AnchorCheckInManager) {
    suspend fun collect() { owner.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        PermissionStateCollector(owner).collect()
    } }
}
