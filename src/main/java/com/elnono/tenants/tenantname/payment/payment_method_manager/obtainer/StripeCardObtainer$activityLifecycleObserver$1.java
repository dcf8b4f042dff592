/*
 * Ties the Stripe card obtainer to an activity lifecycle. It registers the obtainer with its
 * payment client on create, and on destroy unregisters it and releases its emitter reference.
 */
package com.elnono.tenants.tenantname.payment.payment_method_manager.obtainer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.payment.cards.StripeCardObtainer;

import java.lang.ref.Reference;

public final class StripeCardObtainer$activityLifecycleObserver$1 implements DefaultLifecycleObserver {

    public final StripeCardObtainer target;

    public StripeCardObtainer$activityLifecycleObserver$1(StripeCardObtainer target) {
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        target.paymentClient.register(target);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        target.paymentClient.unregister(target);

        // The Reference is cleared before the field is nulled, so any other holder of the same
        // Reference also sees it empty.
        Reference reference = target.emitterRef;
        if (reference != null) {
            reference.clear();
        }

        target.emitterRef = null;
    }
}
