/*
 * Keeps a GlobalEventSubscriber on its event bus only while the observed lifecycle is started.
 * Each stop unregisters it and the next start registers it again, so it receives events only
 * between start and stop.
 */
package com.elnono.tenants.tenantname.managers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.checkin.GlobalEventSubscriber;

public final class GlobalEventHandler$observer$1 implements DefaultLifecycleObserver {
   public final GlobalEventSubscriber handler;

   public GlobalEventHandler$observer$1(GlobalEventSubscriber handler) {
      this.handler = handler;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      this.handler.eventBus.register(this.handler);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      this.handler.eventBus.unregister(this.handler);
   }
}
