package lifecycles

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Waiting on a lifecycle from a coroutine. */
object LifecycleStates {
    /**
     * Suspends until [lifecycle] is at least [state], then runs [block] on [dispatcher] and returns
     * its result; [dispatchNeeded] tells whether the caller is off that dispatcher (the switch is
     * made either way).
     */
    suspend fun <R> suspendUntilAtLeast(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        dispatchNeeded: Boolean,
        dispatcher: CoroutineDispatcher,
        block: () -> R,
    ): R = withContext(dispatcher) { lifecycle.withStateAtLeast(state) { block() } }
}
