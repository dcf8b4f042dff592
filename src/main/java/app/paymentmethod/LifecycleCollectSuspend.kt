package app.paymentmethod

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectSuspend(val fragment: PaymentMethodFragment) {
    suspend fun run() {
        // Collection restarts each time the fragment reaches STARTED and is cancelled when it
        // drops below that state.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectStateSuspend(fragment).run() }
    }
}
