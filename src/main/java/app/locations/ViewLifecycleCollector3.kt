/*
 * Runs collectFilteredOnce while the view is resumed, restarting it on each resume.
 */
package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MenuFragment.collectFilteredWhileResumed() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectFilteredOnce()
    }
}
