/*
 * Suspends while collecting the view model's event flow with collector kind 2.
 */
package app.userdetails

suspend fun UserDetailsFragment.collectDeleteAccount() {
    viewModel.eventFlow.collect(UserDetailsCollector(this, 2))
}
