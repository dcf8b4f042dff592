/*
 * Updates the icon tints from the loading state and the fine-location permission, whenever that
 * pair changes.
 */
package app.locations

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun MenuFragment.collectLocationsOnce() {
    isLoading
        .combine(fineLocationGranted) { loading, hasPermission -> Pair(loading, hasPermission) }
        .distinctUntilChanged()
        .collect { result ->
            val (loading, hasPermission) = result
            // Note the argument order: permission first, then loading.
            updateIconTints(hasPermission, loading)
        }
}
