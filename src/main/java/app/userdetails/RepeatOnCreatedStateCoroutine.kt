package app.userdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Collects the view model state while the fragment is at least CREATED. */
internal suspend fun UserDetailsFragment.repeatOnCreatedState() =
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // The block is cancelled below CREATED and restarted on return, so collectState runs again
        // from the start.
        collectState()
    }

/** The coroutine the fragment launches in its lifecycle scope to run [repeatOnCreatedState]. */
internal class RepeatOnCreatedStateCoroutine(
    private val fragment: UserDetailsFragment,
    unused: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        fragment.repeatOnCreatedState()
    }
}
