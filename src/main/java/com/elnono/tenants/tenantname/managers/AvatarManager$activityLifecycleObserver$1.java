/*
 * Binds an AvatarPicker to a lifecycle. On create it registers itself on its event bus; on destroy
 * it unregisters and its subscriptions are disposed, so events and pending work stop with the
 * lifecycle.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.checkin.AvatarPicker;


public final class AvatarManager$activityLifecycleObserver$1 implements DefaultLifecycleObserver {
   public final AvatarPicker manager;

   public AvatarManager$activityLifecycleObserver$1(AvatarPicker manager) {
      this.manager = manager;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      this.manager.eventBus.register(this.manager);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.manager.eventBus.unregister(this.manager);
      this.manager.disposables.dispose();
   }
}
