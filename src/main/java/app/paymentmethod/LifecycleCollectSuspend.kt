package app.paymentmethod

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectSuspend(val fragment: PaymentMethodFragment) {
    suspend fun run() {
        // Collection restarts each time the fragment reaches CREATED and is cancelled when it
        // drops below that state.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) { CollectStateSuspend(fragment).run() }
    }
}
