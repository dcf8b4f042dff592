/*
 * A coroutine body that registers a global-layout listener on a view when it runs. It captures the
 * view and the listener, and create copies both into a fresh instance bound to the given
 * continuation. invoke builds that instance and calls invokeSuspend directly; since that never
 * suspends, the listener is added synchronously before invoke returns Unit.
 */
package app.view;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;

public final class GlobalLayoutRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View $this_launchLifecycleWatcher;
    public final ViewTreeObserver.OnGlobalLayoutListener $listener;

    public GlobalLayoutRegistration(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener, Continuation continuation) {
        super(2, continuation);
        this.$this_launchLifecycleWatcher = view;
        this.$listener = onGlobalLayoutListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalLayoutRegistration(this.$this_launchLifecycleWatcher, this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast here, but create ignores it, so only the continuation carries over to
        // the new instance.
        GlobalLayoutRegistration globalLayoutRegistration = (GlobalLayoutRegistration) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        globalLayoutRegistration.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the incoming result is a failure, so the listener is not
        // added after an exception. From invoke the incoming value is always Unit.
        ResultChecks.throwOnFailure(obj);
        // The listener stays registered after the body finishes, because nothing in this class
        // removes it.
        this.$this_launchLifecycleWatcher.getViewTreeObserver().addOnGlobalLayoutListener(this.$listener);
        return Unit.INSTANCE;
    }
}
