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
