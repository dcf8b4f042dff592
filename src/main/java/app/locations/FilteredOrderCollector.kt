/*
 * Passes the latest selected filters and filter options, paired, to handleUpdate whenever either
 * changes.
 */
package app.locations

import kotlinx.coroutines.flow.combine

suspend fun MenuFragment.collectFilteredOnce() {
    selectedFilters
        .combine((viewModel as MenuViewModel).filterOptions) { filters, options -> Pair(filters, options) }
        .collect { handleUpdate(it) }
}
