package com.elnono.tenants.tenantname.managers;

/**
 * Ends a permission request that the user cancelled, or that could not show its dialog because
 * another one was already open. Callers tell it apart by type, so it carries no message.
 */
public final class PermissionsManager$PermissionRequestCanceledException extends RuntimeException {
   public PermissionsManager$PermissionRequestCanceledException() {
      super((String)null);
   }
}
