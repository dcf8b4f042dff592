/*
 * Suspend block that reads the current user from the view model's storage helper and returns it as
 * the coroutine result. create copies the captured view model into a new instance for each
 * continuation, and invoke builds that instance and runs invokeSuspend at once, so every call
 * reads storage again.
 */
package app.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccountAuthStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountViewModel2 viewModel;

    public AccountAuthStateLoader(AccountViewModel2 screenViewModel3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = screenViewModel3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountAuthStateLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AccountAuthStateLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.viewModel.storageHelper.getUser();
    }
}
