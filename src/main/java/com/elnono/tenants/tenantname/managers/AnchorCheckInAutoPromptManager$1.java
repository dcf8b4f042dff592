/*
 * Ties an AnchorCheckInManager to a lifecycle. On create the manager registers itself on its bus;
 * on destroy its subscriptions are cleared, it leaves the bus, and its process lifecycle listener
 * is removed from ProcessLifecycleOwner so that it gets no more foreground updates.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.checkin.AnchorCheckInManager;

public final class AnchorCheckInAutoPromptManager$1 implements DefaultLifecycleObserver {
   public final AnchorCheckInManager manager;

   public AnchorCheckInAutoPromptManager$1(AnchorCheckInManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      this.manager.bus.register(this.manager);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.manager.disposables.clear();
      this.manager.bus.unregister(this.manager);
      ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.manager.processLifecycleListener);
   }
}
