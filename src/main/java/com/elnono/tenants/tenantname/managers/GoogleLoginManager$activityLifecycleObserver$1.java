/*
 * Binds a GoogleSignInResultHandler to its activity. On create the handler registers on its event
 * bus; on destroy it unregisters, and this observer removes itself from the activity's lifecycle
 * so it receives no further callbacks.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.checkin.GoogleSignInResultHandler;

public final class GoogleLoginManager$activityLifecycleObserver$1 implements DefaultLifecycleObserver {
   public final GoogleSignInResultHandler manager;

   public GoogleLoginManager$activityLifecycleObserver$1(GoogleSignInResultHandler manager) {
      this.manager = manager;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      this.manager.eventBus.register(this.manager);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.manager.eventBus.unregister(this.manager);
      // The handler leaves the bus first. This observer is then passed to the activity lifecycle's
      // removeObserver.
      this.manager.activity.getLifecycle().removeObserver(this);
   }
}
