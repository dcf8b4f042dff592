/*
 * Combines both view model flows and hands each combined value to collector kind 0.
 */
package app.userdetails

import app.locations.BooleanOrAndCombiner
import kotlinx.coroutines.flow.combine

suspend fun UserDetailsFragment.collectCombined() {
    combine(
        viewModel.primaryFlow,
        viewModel.secondaryFlow,
        BooleanOrAndCombiner(null, 1)
    ).collect(UserDetailsCollector(this, 0))
}
