package app.pepper.support;

import common.ResultChecks;

import continuation.Resumable;

import coroutine.SuspendBlock;

import functions.TwoArgFunction;

import unit.UnitValue;

/**
 * Backs hasCheckIn. It checks only that the key exists, not that it parses, so it can report true
 * while getCurrentCheckIn returns null.
 */
public final class CurrentCheckInExistsChecker extends SuspendBlock implements TwoArgFunction {
    public final StorageHelper storage;

    public CurrentCheckInExistsChecker(StorageHelper storage, Resumable completion) {
        super(2, completion);
        this.storage = storage;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new CurrentCheckInExistsChecker(storage, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CurrentCheckInExistsChecker) create(scope, (Resumable) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);
        // Presence only; the stored value is never read here.
        return storage.preferences.contains("currentCheckin");
    }
}
