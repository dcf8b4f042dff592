package app.userdetails

/**
 * Suspends while collecting view-model state into a kind-3 UserDetailsCollector.
 */
internal suspend fun UserDetailsFragment.collectState() {
    (presenter as UserDetailsViewModel).state.collect(UserDetailsCollector(this, 3))
}
