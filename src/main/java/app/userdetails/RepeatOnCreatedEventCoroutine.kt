package app.userdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Collects the date flow while the fragment is at least CREATED. */
internal suspend fun UserDetailsFragment.repeatOnCreatedEvent() =
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // The block is cancelled below CREATED and restarted on return, so collection starts over.
        collectEventFlow()
    }

/** The coroutine the fragment launches in its lifecycle scope to run [repeatOnCreatedEvent]. */
internal class RepeatOnCreatedEventCoroutine(
    private val fragment: UserDetailsFragment,
    unused: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        fragment.repeatOnCreatedEvent()
    }
}
