/*
 * Suspends while collecting dateOfBirth values into a kind-4 UserDetailsCollector.
 */
package app.userdetails

internal suspend fun UserDetailsFragment.collectEventFlow() {
    (presenter as UserDetailsViewModel).dateOfBirth.collect(UserDetailsCollector(this, 4))
}
