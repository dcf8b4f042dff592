package app.payment.square;

import androidx.lifecycle.LifecycleObserver;

/**
 * Coroutine body that adds lifecycleObserver to the ThreeDsAuthManager's lifecycleOwner. androidx
 * Lifecycle.addObserver must be called on the main thread, so the launch must target that thread.
 */
public final class AuthManagerLifecycleObserverRegistration extends bl.h_2 implements hl.d_2 {
    public final ThreeDsAuthManager callbacks;
    public final LifecycleObserver lifecycleObserver;

    public AuthManagerLifecycleObserverRegistration(ThreeDsAuthManager threeDsAuthManager, LifecycleObserver lifecycleObserver, zk.e_2 continuation) {
        super(2, continuation);
        this.callbacks = threeDsAuthManager;
        this.lifecycleObserver = lifecycleObserver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final zk.e_2 create(Object obj, zk.e_2 continuation) {
        return new AuthManagerLifecycleObserverRegistration(this.callbacks, this.lifecycleObserver, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body directly; the body never suspends.
        AuthManagerLifecycleObserverRegistration registration = (AuthManagerLifecycleObserverRegistration) create(obj, (zk.e_2) obj2);
        vk.w_2 unit = vk.w_2.a;
        registration.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        al.a_2 coroutineSingletons = al.a_2.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        this.callbacks.lifecycleOwner.getLifecycle().addObserver(this.lifecycleObserver);
        return vk.w_2.a;
    }
}
