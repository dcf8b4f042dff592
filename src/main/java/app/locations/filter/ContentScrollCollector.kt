package app.locations.filter

import app.view.AttachCoroutine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.callbackFlow

/**
 * Collects scroll events of the dialog's content scroll view and runs
 * [ScrollDividersCoroutine] for each of them.
 */
suspend fun collectContentScroll(fragment: LocationsFiltersDialog) {
    val binding = fragment.binding

    // collectLatest cancels the block still running for an earlier event when a new one arrives.
    callbackFlow<Unit> { AttachCoroutine(binding.contentScrollView) }
        .collectLatest {
            ScrollDividersCoroutine(fragment, null).invokeSuspend(Unit)
        }
}
