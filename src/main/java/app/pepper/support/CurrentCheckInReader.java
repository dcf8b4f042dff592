/*
 * Reads the stored current check-in as a coroutine body that StorageHelper.getCurrentCheckIn runs
 * with blockOn; invoke creates a fresh instance bound to the given continuation and runs
 * invokeSuspend straight away with Unit.
 */
package app.pepper.support;

import com.dorvono.peppersdk.model.checkin.CheckIn;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import common.ResultChecks;

public final class CurrentCheckInReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageHelper storage;

    public CurrentCheckInReader(StorageHelper storage, Continuation completion) {
        super(2, completion);
        this.storage = storage;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CurrentCheckInReader(storage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CurrentCheckInReader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);
        // getObject answers null both when "currentCheckin" is absent and when its JSON fails to
        // parse, so callers cannot tell the two apart.
        return storage.getObject(CheckIn.class, "currentCheckin");
    }
}
