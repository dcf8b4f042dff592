package settingssync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the fragment's state again each time its view is at least STARTED.
 */
private suspend fun SignUpFragment.lifecycleStartedBlock() =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Runs afresh each time the view reaches STARTED and is cancelled when it stops.
        collectState(this@lifecycleStartedBlock)
    }
