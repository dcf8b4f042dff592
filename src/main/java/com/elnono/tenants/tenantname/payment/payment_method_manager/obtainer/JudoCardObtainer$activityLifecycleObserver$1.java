/*
 * Ties the Judo card obtainer to an activity lifecycle. It registers the obtainer with its payment
 * settings on create. On destroy it unregisters the obtainer and releases its emitter.
 */
package com.elnono.tenants.tenantname.payment.payment_method_manager.obtainer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.payment.cards.JudoCardObtainer;

import java.lang.ref.Reference;

public final class JudoCardObtainer$activityLifecycleObserver$1 implements DefaultLifecycleObserver {

    public final JudoCardObtainer target;

    public JudoCardObtainer$activityLifecycleObserver$1(JudoCardObtainer target) {
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        target.paymentSettings.register(target);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        target.paymentSettings.unregister(target);

        // The Reference is cleared before the field is nulled, which also empties it for any other
        // holder of that Reference.
        Reference reference = target.emitter;
        if (reference != null) {
            reference.clear();
        }

        target.emitter = null;
    }
}
