package app.userdetails

/**
 * Suspends while collecting message values into a kind-5 UserDetailsCollector.
 */
internal suspend fun UserDetailsFragment.collectMessageFlow() {
    (presenter as UserDetailsViewModel).message.collect(UserDetailsCollector(this, 5))
}
