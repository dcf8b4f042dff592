/*
 * Reports whether a current check-in is stored, as a coroutine body that StorageHelper.hasCheckIn
 * runs with blockOn on the main immediate dispatcher; create builds a fresh instance for the
 * continuation, and invoke runs its invokeSuspend at once.
 */
package app.pepper.support;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import common.ResultChecks;

public final class CurrentCheckInExistsChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageHelper storage;

    public CurrentCheckInExistsChecker(StorageHelper storage, Continuation completion) {
        super(2, completion);
        this.storage = storage;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CurrentCheckInExistsChecker(storage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CurrentCheckInExistsChecker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);
        // Only the key's presence is tested, so a stored value that no longer parses still counts
        // as a check-in.
        return storage.preferences.contains("currentCheckin");
    }
}
