package com.elnono.tenants.tenantname.payment.three_ds;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.payment.square.ThreeDsAuthManager;

import java.lang.ref.Reference;

public final class StripeThreeDSAuthManager$activityLifecycleObserver$1 implements DefaultLifecycleObserver {

    public final ThreeDsAuthManager target;

    public StripeThreeDSAuthManager$activityLifecycleObserver$1(ThreeDsAuthManager target) {
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // This pairs with the unregister in onDestroy, which keeps registrations on paymentClient
        // balanced.
        target.paymentClient.register(target);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        target.paymentClient.unregister(target);

        // The activity reference is cleared and the field nulled, so nothing here still reaches
        // the activity after destroy.
        Reference reference = target.activityRef;
        if (reference != null) {
            reference.clear();
        }

        target.activityRef = null;
    }
}
