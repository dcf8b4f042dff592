package app.versioning

/** The installed version is below the one the server says it should be. */
object UpdateOptional : VersionCheckResult
