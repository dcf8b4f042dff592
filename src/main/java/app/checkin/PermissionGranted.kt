package app.checkin

/** Outcome of a permission request: every asked permission is granted. */
object PermissionGranted : Marker {
    /** The one instance, under the name the request manager reads it by. */
    @JvmStatic
    val instance: PermissionGranted
        get() = this
}
