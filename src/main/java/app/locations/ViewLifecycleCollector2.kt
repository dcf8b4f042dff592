package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleCollector(private val fragment: LocationSearchFragment) {
    suspend fun collect() {
        // Collection restarts on each resume of the view lifecycle and is cancelled when it drops
        // below RESUMED.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CombinedStateCollector(fragment).collect()
        }
    }
}
