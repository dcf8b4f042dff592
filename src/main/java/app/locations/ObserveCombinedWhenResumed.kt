/*
 * Hands the combined observer to ProcessLog.repeatOnLifecycle, using the fragment's view lifecycle
 * owner and RESUMED.
 */
package app.locations

import app.process.ProcessLog

internal suspend fun ObserveCombinedWhenResumed(fragment: LocationSearchFragment) {
    val owner = fragment.viewLifecycleOwner
    ProcessLog.repeatOnLifecycle(owner, androidx.lifecycle.Lifecycle.State.RESUMED) {
        CombinedFlowObserver(fragment)
    }
}
