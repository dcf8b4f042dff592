package app.userdetails

import app.checkout4.CollectorAdapter

/** Collects the view model state into a [CollectorAdapter]. */
internal suspend fun UserDetailsViewModel.collectBasketFlow() {
    // Adapter kind 7, owned by this view model, receives each state value until the flow completes
    // or is cancelled.
    state.collect(CollectorAdapter(7, this))
}
