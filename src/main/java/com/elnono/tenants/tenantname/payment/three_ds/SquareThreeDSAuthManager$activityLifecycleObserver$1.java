package com.elnono.tenants.tenantname.payment.three_ds;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.payment.square.SquareThreeDsAuthenticator;

public final class SquareThreeDSAuthManager$activityLifecycleObserver$1 implements DefaultLifecycleObserver {

    public final SquareThreeDsAuthenticator target;

    public SquareThreeDSAuthManager$activityLifecycleObserver$1(SquareThreeDsAuthenticator target) {
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // This pairs with the unregister in onDestroy, which keeps registrations on the event bus
        // balanced.
        target.eventBus.register(target);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        target.eventBus.unregister(target);
        // release runs only after unregistering, so no further callbacks come through
        // the event bus once it starts.
        target.release();
    }
}
