/*
 * Scopes order-state syncing of an OrderTrackingCoordinator to the lifecycle. Each resume starts a
 * sync, each pause cancels the pending subscription, and destroy clears all its subscriptions.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

import app.checkin.OrderTrackingCoordinator;

public final class OC2OrderTrackingManager$appLifecycleListener$1 implements DefaultLifecycleObserver {
   public final OrderTrackingCoordinator manager;

   public OC2OrderTrackingManager$appLifecycleListener$1(OrderTrackingCoordinator manager) {
      this.manager = manager;
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.manager.subscriptions.clear();
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      Disposable pending = this.manager.pendingSubscription;
      if(pending != null) {
         pending.dispose();
      }

      // The field is set to null after disposing, so a later pause finds nothing left to cancel.
      this.manager.pendingSubscription = null;
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      // Passing null, null with mask 3 sets both bits of the Kotlin default mask, so both optional
      // arguments take their default values.
      OrderTrackingCoordinator.syncOrderState$default(this.manager, null, null, 3);
   }
}
