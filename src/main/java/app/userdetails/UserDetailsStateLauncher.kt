package app.userdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun UserDetailsFragment.launchState() {
    // Collection restarts on each return to CREATED and is cancelled when the lifecycle drops
    // below it.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectFlow()
    }
}

/** The coroutine the fragment launches in its lifecycle scope to run [launchState]. */
internal class UserDetailsStateLauncher(
    private val fragment: UserDetailsFragment,
    unused: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        fragment.launchState()
    }
}
