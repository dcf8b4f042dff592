package app.locations

/**
 * The locations screen's collectors name the fragment and its view model MenuFragment and
 * MenuViewModel: they read the search fragment's flows (isLoading, fineLocationGranted,
 * selectedFilters) and the view model's filterOptions, so the names stand for these classes.
 */
typealias MenuFragment = LocationSearchFragment

typealias MenuViewModel = LocationsViewModel
