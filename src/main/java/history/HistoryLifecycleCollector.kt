/*
 * Runs loadHistory whenever the fragment is at least CREATED, restarting it after each re-entry.
 */
package history

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun HistoryFragment.collectHistory() {
    return repeatOnLifecycle(
        Lifecycle.State.CREATED
    ) { loadHistory() }
}
