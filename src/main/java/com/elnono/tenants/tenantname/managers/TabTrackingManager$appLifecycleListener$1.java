/*
 * Binds a TabReminderNotifier to a lifecycle. It is registered on its event bus at create; at
 * destroy it leaves the bus and its subscriptions are cleared, ending any work it still holds.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.checkin.TabReminderNotifier;

public final class TabTrackingManager$appLifecycleListener$1 implements DefaultLifecycleObserver {
   public final TabReminderNotifier manager;

   public TabTrackingManager$appLifecycleListener$1(TabReminderNotifier manager) {
      this.manager = manager;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      this.manager.eventBus.register(this.manager);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.manager.eventBus.unregister(this.manager);
      this.manager.disposables.clear();
   }
}
