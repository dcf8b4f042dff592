/*
 * Coroutine block that hands a captured list of account menu items to the fragment's sections
 * adapter through submitList. Because the adapter comes from the fragment's lazy, it is the same
 * instance setupViews attached to the RecyclerView. The list reaches the adapter exactly as
 * captured; this block makes no copy of it and never changes it.
 */
package app.account;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccountItemsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;

    public final AccountFragment fragment;

    public AccountItemsUpdate(AccountFragment fragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountItemsUpdate(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AccountItemsUpdate) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = AccountFragment.BASE_ID;
        ((SectionsAdapter) this.fragment.adapterLazy.getValue()).submitList(this.items);
        return Unit.INSTANCE;
    }
}
