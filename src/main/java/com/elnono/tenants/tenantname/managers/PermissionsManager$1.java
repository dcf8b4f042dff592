/*
 * Keeps a PermissionRequestManager registered on its event bus from create to destroy of the
 * observed lifecycle, so it handles bus events only while that owner exists.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.checkin.PermissionRequestManager;

public final class PermissionsManager$1 implements DefaultLifecycleObserver {
   public final PermissionRequestManager manager;

   public PermissionsManager$1(PermissionRequestManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      this.manager.eventBus.register(this.manager);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.manager.eventBus.unregister(this.manager);
   }
}
