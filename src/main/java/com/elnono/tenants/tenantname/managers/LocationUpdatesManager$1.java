/*
 * Binds a LocationProvider to a lifecycle. It is registered on its event bus at create; at destroy
 * its subscriptions are disposed before it leaves the bus, so work started for it ends with the
 * lifecycle.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.checkin.LocationProvider;

public final class LocationUpdatesManager$1 implements DefaultLifecycleObserver {
   public final LocationProvider manager;

   public LocationUpdatesManager$1(LocationProvider manager) {
      this.manager = manager;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      this.manager.eventBus.register(this.manager);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.manager.disposables.dispose();
      this.manager.eventBus.unregister(this.manager);
   }
}
