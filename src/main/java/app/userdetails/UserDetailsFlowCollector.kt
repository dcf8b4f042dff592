/*
 * Suspends while collecting the view model's state flow with collector kind 1.
 */
package app.userdetails

suspend fun UserDetailsFragment.collectFlow() {
    viewModel.stateFlow.collect(UserDetailsCollector(this, 1))
}
