/*
 * Passes the diagnostics observer to ProcessLog.repeatOnLifecycle with the view lifecycle owner
 * and RESUMED.
 */
package app.locations

import app.process.ProcessLog

internal suspend fun ObserveDiagnosticsWhenResumed(fragment: LocationSearchFragment) {
    val owner = fragment.viewLifecycleOwner
    ProcessLog.repeatOnLifecycle(owner, androidx.lifecycle.Lifecycle.State.RESUMED) {
        DiagnosticsFlowObserver(fragment)
    }
}
