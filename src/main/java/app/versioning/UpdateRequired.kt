package app.versioning

/** The installed version is below the one the server says it must be. */
object UpdateRequired : VersionCheckResult
