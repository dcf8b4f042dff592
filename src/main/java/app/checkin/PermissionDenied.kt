package app.checkin

/**
 * Outcome of a permission request where some permissions were granted and the others denied;
 * [permissions] holds the denied ones, which a retry asks for again.
 */
class PermissionDenied(
    @JvmField val grantedPermissions: List<String>,
    @JvmField val permissions: List<String>
) : Marker
