/*
 * Stateless version-check result, used through its single shared INSTANCE.
 */
package app.versioning;

public final class IgnoredResult implements VersionCheckResult {
    public static final IgnoredResult INSTANCE = new IgnoredResult();
}
