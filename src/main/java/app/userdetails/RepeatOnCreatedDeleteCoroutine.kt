package app.userdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Collects the delete account state while the fragment is at least CREATED. */
internal suspend fun UserDetailsFragment.repeatOnCreatedDelete() =
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // repeatOnLifecycle cancels this block when the fragment drops below CREATED and starts
        // collectDeleteAccount again on its return, so each return begins a fresh collection.
        collectDeleteAccount()
    }

/** The coroutine the fragment launches in its lifecycle scope to run [repeatOnCreatedDelete]. */
internal class RepeatOnCreatedDeleteCoroutine(
    private val fragment: UserDetailsFragment,
    unused: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        fragment.repeatOnCreatedDelete()
    }
}
