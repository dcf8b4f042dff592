package v6

/** The maps library's CameraUpdate, under the scrambled name the map actions declare. */
typealias a_2 = com.google.android.gms.maps.CameraUpdate
