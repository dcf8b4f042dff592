package maps

/**
 * The map that LocationSearchFragment.launchSafely hands to MultiActionLambda kind 4, which moves
 * its camera to a location.
 */
typealias MapHandle = com.google.android.gms.maps.GoogleMap
