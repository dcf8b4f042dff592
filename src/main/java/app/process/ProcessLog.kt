package app.process

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Lifecycle-bound work of the location screens.
 */
object ProcessLog {
    /**
     * Runs [block] each time the owner's lifecycle reaches [state] and cancels it when the lifecycle
     * drops below; returns once the lifecycle is destroyed.
     */
    suspend fun repeatOnLifecycle(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        owner.repeatOnLifecycle(state, block)
    }
}
