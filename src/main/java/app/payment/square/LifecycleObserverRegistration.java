package app.payment.square;

import androidx.lifecycle.LifecycleObserver;

/**
 * Coroutine body that adds lifecycleObserver to the authenticator's activity lifecycle. It is
 * launched from the authenticator's constructor on the main dispatcher, since androidx
 * Lifecycle.addObserver must run on the main thread.
 */
public final class LifecycleObserverRegistration extends bl.h_2 implements hl.d_2 {
    public final SquareThreeDsAuthenticator authenticator;
    public final LifecycleObserver lifecycleObserver;

    public LifecycleObserverRegistration(SquareThreeDsAuthenticator squareThreeDsAuthenticator, LifecycleObserver lifecycleObserver, zk.e_2 continuation) {
        super(2, continuation);
        this.authenticator = squareThreeDsAuthenticator;
        this.lifecycleObserver = lifecycleObserver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final zk.e_2 create(Object obj, zk.e_2 continuation) {
        return new LifecycleObserverRegistration(this.authenticator, this.lifecycleObserver, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body directly; the body never suspends.
        LifecycleObserverRegistration lifecycleObserverRegistration = (LifecycleObserverRegistration) create(obj, (zk.e_2) obj2);
        vk.w_2 unit = vk.w_2.a;
        lifecycleObserverRegistration.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        al.a_2 coroutineSingletons = al.a_2.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        this.authenticator.activity.getLifecycle().addObserver(this.lifecycleObserver);
        return vk.w_2.a;
    }
}
