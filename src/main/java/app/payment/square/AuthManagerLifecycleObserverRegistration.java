/*
 * A one-shot coroutine body that adds a LifecycleObserver to the lifecycle of
 * StripeThreeDSAuthManager's lifecycle owner. create copies the captured manager and observer into
 * a fresh instance for each continuation. invoke builds that instance and runs invokeSuspend once,
 * and invokeSuspend rethrows a failed incoming result before registering. The body has no
 * suspension point, so it finishes in a single call and returns Unit.
 */
package app.payment.square;

import androidx.lifecycle.LifecycleObserver;

public final class AuthManagerLifecycleObserverRegistration extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StripeThreeDSAuthManager callbacks;
    public final LifecycleObserver lifecycleObserver;

    public AuthManagerLifecycleObserverRegistration(StripeThreeDSAuthManager threeDsAuthManager, LifecycleObserver lifecycleObserver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callbacks = threeDsAuthManager;
        this.lifecycleObserver = lifecycleObserver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AuthManagerLifecycleObserverRegistration(this.callbacks, this.lifecycleObserver, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AuthManagerLifecycleObserverRegistration registration = (AuthManagerLifecycleObserverRegistration) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        registration.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // androidx LifecycleRegistry.addObserver must run on the main thread, which the dispatcher
        // running this body has to provide.
        this.callbacks.getLifecycleOwner().getLifecycle().addObserver(this.lifecycleObserver);
        return kotlin.Unit.INSTANCE;
    }
}
