package shared

/** The venue search's data source, under the name its page callback reads the user's location from. */
typealias LocationsViewModel = app.places.PlaceSearchDataSource
