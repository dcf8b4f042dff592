/*
 * Runs ZoomFlowObserver through ProcessLog.repeatOnLifecycle, bound to the view lifecycle owner
 * and RESUMED.
 */
package app.locations

import app.process.ProcessLog

internal suspend fun ObserveZoomWhenResumed(fragment: LocationSearchFragment) {
    val owner = fragment.viewLifecycleOwner
    ProcessLog.repeatOnLifecycle(owner, androidx.lifecycle.Lifecycle.State.RESUMED) {
        ZoomFlowObserver(fragment)
    }
}
