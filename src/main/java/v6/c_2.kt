package v6

/** The maps library's GoogleMap, under the scrambled name the map actions cast to. */
typealias c_2 = com.google.android.gms.maps.GoogleMap
