/*
 * Ties the Square card obtainer to an activity lifecycle. It registers the obtainer with its
 * payment settings on create, and on destroy unregisters it. It then releases both the card and
 * verification emitters in the same way.
 */
package com.elnono.tenants.tenantname.payment.payment_method_manager.obtainer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.payment.cards.SquareCardObtainer;

import java.lang.ref.Reference;

public final class SquareCardObtainer$activityLifecycleObserver$1 implements DefaultLifecycleObserver {

    public final SquareCardObtainer target;

    public SquareCardObtainer$activityLifecycleObserver$1(SquareCardObtainer target) {
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        target.paymentSettings.register(target);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        target.paymentSettings.unregister(target);

        // Each emitter is cleared and then nulled independently. A null card emitter does not stop
        // the verification emitter from being released.
        Reference reference = target.cardEmitter;
        if (reference != null) {
            reference.clear();
        }

        target.cardEmitter = null;


        Reference verificationReference = target.verificationEmitter;
        if (verificationReference != null) {
            verificationReference.clear();
        }

        target.verificationEmitter = null;
    }
}
