/*
 * Adds a LifecycleObserver to the activity held by a SquareThreeDsAuthenticator, as a coroutine
 * body that the authenticator's constructor launches in the activity's lifecycleScope. create
 * copies the authenticator and observer into a new instance per continuation, and invoke builds
 * one and runs invokeSuspend a single time. invokeSuspend rethrows a failed incoming result, then
 * registers the observer and returns Unit without suspending.
 */
package app.payment.square;

import androidx.lifecycle.LifecycleObserver;

public final class LifecycleObserverRegistration extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SquareThreeDsAuthenticator authenticator;
    public final LifecycleObserver lifecycleObserver;

    public LifecycleObserverRegistration(SquareThreeDsAuthenticator squareThreeDsAuthenticator, LifecycleObserver lifecycleObserver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.authenticator = squareThreeDsAuthenticator;
        this.lifecycleObserver = lifecycleObserver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LifecycleObserverRegistration(this.authenticator, this.lifecycleObserver, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LifecycleObserverRegistration lifecycleObserverRegistration = (LifecycleObserverRegistration) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lifecycleObserverRegistration.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Uses the same activity that startVerification later passes to BuyerVerification.verify.
        this.authenticator.activity.getLifecycle().addObserver(this.lifecycleObserver);
        return kotlin.Unit.INSTANCE;
    }
}
