package app.checkin

/** The outcome of a permission request (PermissionGranted, PermissionDenied, ...), under the name its callbacks use. */
typealias PermissionResult = Marker
