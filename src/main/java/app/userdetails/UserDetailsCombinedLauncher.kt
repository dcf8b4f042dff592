package app.userdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun UserDetailsFragment.launchCombined() {
    // Collection restarts on each return to CREATED and is cancelled when the lifecycle drops
    // below it.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectCombined()
    }
}

/** The coroutine the fragment launches in its lifecycle scope to run [launchCombined]. */
internal class UserDetailsCombinedLauncher(
    private val fragment: UserDetailsFragment,
    unused: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        fragment.launchCombined()
    }
}
