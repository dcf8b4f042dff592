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
