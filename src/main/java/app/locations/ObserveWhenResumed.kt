/*
 * Schedules ZoomStateObserver through ProcessLog.repeatOnLifecycle, tied to the view lifecycle
 * owner at RESUMED.
 */
package app.locations

import app.process.ProcessLog

internal suspend fun ObserveWhenResumed(fragment: LocationSearchFragment) {
    val owner = fragment.viewLifecycleOwner
    ProcessLog.repeatOnLifecycle(owner, androidx.lifecycle.Lifecycle.State.RESUMED) {
        ZoomStateObserver(fragment)
    }
}
