package app.pepper.support;

import com.dorvono.peppersdk.model.checkin.CheckIn;

import common.ResultChecks;

import continuation.Resumable;

import coroutine.SuspendBlock;

import functions.TwoArgFunction;

import unit.UnitValue;

/**
 * Reads the stored check-in for getCurrentCheckIn. It yields null when the key is missing or its
 * JSON fails to parse.
 */
public final class CurrentCheckInReader extends SuspendBlock implements TwoArgFunction {
    public final StorageHelper storage;

    public CurrentCheckInReader(StorageHelper storage, Resumable completion) {
        super(2, completion);
        this.storage = storage;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new CurrentCheckInReader(storage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CurrentCheckInReader) create(scope, (Resumable) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before storage is touched.
        ResultChecks.throwIfFailure(result);
        return storage.getObject(CheckIn.class, "currentCheckin");
    }
}
