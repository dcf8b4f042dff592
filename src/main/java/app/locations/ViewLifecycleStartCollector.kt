/*
 * Keeps collectLocationsOnce running only while the fragment's view is resumed.
 */
package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MenuFragment.collectLocationsWhileResumed() {
    // The block is cancelled on pause and started afresh on each resume.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectLocationsOnce()
    }
}
