package app.locations

import app.locations.filter.SelectedLocationFilter

/** The filters dialog's arguments, as the screen opens it (ResumedStateCollector). */
class OpenFiltersEvent(
    val availableFilters: ArrayList<Any?>,
    val selectedFilters: ArrayList<SelectedLocationFilter>,
    val myLocationsOnly: Boolean,
) {
    /** Opens the dialog over the screen; its choice comes back through the screen's StateHolder. */
    fun show(fragment: LocationSearchFragment) = fragment.showFilters(availableFilters, selectedFilters, myLocationsOnly)
}
