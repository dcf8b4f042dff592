package com.elnono.tenants.tenantname.managers;

/**
 * Ends a permission request that the user cancelled from the explanation dialog; error handlers
 * that only log real failures skip it.
 */
public final class PermissionsManager$PermissionRequestCanceledException extends RuntimeException {
    public PermissionsManager$PermissionRequestCanceledException() {
        super("Permission request cancelled");
    }
}
