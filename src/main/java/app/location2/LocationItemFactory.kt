package app.location2

import com.dorvono.peppersdk.model.locations.Location

/**
 * A location row of a paged venue list: the location with its favourite and nearest flags and its
 * distance from the user in metres (null when the user's location is unknown). Never selected.
 */
fun LocationItem(location: Location, isFavourite: Boolean, isClosest: Boolean, distance: Double?): SummarisedLocation =
    SummarisedLocation(location, isFavourite, isClosest, distance, false)
