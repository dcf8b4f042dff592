/*
 * Binds the Stripe 3DS auth manager to an activity lifecycle. On create it registers the manager
 * with the event bus returned by its getter. On destroy it unregisters the manager, then clears
 * and drops its activity reference.
 */
package com.elnono.tenants.tenantname.payment.three_ds;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.payment.square.StripeThreeDSAuthManager;

import java.lang.ref.Reference;

public final class StripeThreeDSAuthManager$activityLifecycleObserver$1 implements DefaultLifecycleObserver {

    public final StripeThreeDSAuthManager target;

    public StripeThreeDSAuthManager$activityLifecycleObserver$1(StripeThreeDSAuthManager target) {
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // This pairs with the unregister in onDestroy, which keeps registrations on the event bus
        // balanced.
        target.getEventBus().register(target);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        target.getEventBus().unregister(target);

        // Clearing the Reference empties it for every holder. Setting it to null through the
        // setter then leaves the manager with no activity to reach.
        Reference reference = target.getActivityRef();
        if (reference != null) {
            reference.clear();
        }

        target.setActivityRef(null);
    }
}
