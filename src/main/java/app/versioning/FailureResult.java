/*
 * Version-check result that carries the throwable behind a failure; the constructor rejects null.
 */
package app.versioning;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements VersionCheckResult {
    public final Throwable reason;

    public FailureResult(Throwable reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
