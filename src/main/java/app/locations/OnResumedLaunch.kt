/*
 * Gives a StateCollector's collect call to ProcessLog.repeatOnLifecycle with the view lifecycle
 * owner and RESUMED.
 */
package app.locations

import app.process.ProcessLog

internal suspend fun OnResumedLaunch(fragment: LocationSearchFragment) {
    val owner = fragment.viewLifecycleOwner
    ProcessLog.repeatOnLifecycle(owner, androidx.lifecycle.Lifecycle.State.RESUMED) {
        StateCollector(fragment).collect()
    }
}
