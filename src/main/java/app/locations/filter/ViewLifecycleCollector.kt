package app.locations.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects content scroll events while the dialog's view lifecycle is at least CREATED.
 */
suspend fun collectViewLifecycle(fragment: LocationsFiltersDialog) {
    val viewLifecycle = fragment.viewLifecycleOwner
    // The collection starts once the view lifecycle reaches CREATED and is cancelled when it drops
    // below. This call suspends until the lifecycle is destroyed.
    viewLifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectContentScroll(fragment)
    }
}
