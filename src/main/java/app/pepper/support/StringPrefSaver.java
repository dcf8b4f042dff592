/*
 * Stores one string under a caller-given key as a coroutine body: create copies the storage, key
 * and value into a new instance for the continuation, and invoke runs it straight away.
 */
package app.pepper.support;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import common.ResultChecks;

public final class StringPrefSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageHelper storage;
    public final String key;
    public final String value;

    public StringPrefSaver(StorageHelper storage, String key, String value, Continuation completion) {
        super(2, completion);
        this.storage = storage;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        String key = this.key;
        String value = this.value;
        return new StringPrefSaver(storage, key, value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StringPrefSaver saver = (StringPrefSaver) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped; invoke always answers Unit.
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);
        // Passing a null value to putString removes the key, as SharedPreferences defines; apply()
        // persists in the background.
        storage.preferences.edit().putString(key, this.value).apply();
        return Unit.INSTANCE;
    }
}
