/*
 * Binds the Google Pay manager's event bus registration to a lifecycle. The manager is registered
 * on create and unregistered on destroy.
 */
package com.elnono.tenants.tenantname.payment.gpay;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.googlepay.GooglePayManager;

public final class GooglePayManager$activityLifecycleObserver$1 implements DefaultLifecycleObserver {

    public final GooglePayManager target;

    public GooglePayManager$activityLifecycleObserver$1(GooglePayManager target) {
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        target.eventBus.register(target);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        target.eventBus.unregister(target);
        // Removing this observer on destroy drops the owner's reference to it, so no further
        // lifecycle callbacks reach it.
        target.lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
