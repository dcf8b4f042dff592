package app.versioning;

/**
 * Outcome of the app version check: UpdateRequired, UpdateOptional, IgnoredResult (no update, or
 * the check was refused by the server) or FailureResult.
 */
public interface VersionCheckResult {
}
