package settingssync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import app.util.toCollectableFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts collecting the presenter's flow once the fragment is at least RESUMED.
 */
private suspend fun CoroutineScope.resumedLifecycleLauncher(fragment: SignUpFragment) =
    fragment.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {

        // This launch returns at once and runs in the receiver scope, so collection continues
        // after the fragment drops below RESUMED.
        launch {
            // Throws ClassCastException if the presenter is not a SignUpViewModel.
            val presenter = fragment.presenter as SignUpViewModel

            presenter
                .isFormValid
                .toCollectableFlow()
                .collect(SignUpStateCollector(fragment))
        }

    }
