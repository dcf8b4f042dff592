/*
 * Runs collectHistory for a HistoryFragment as a suspend lambda. create binds a fresh copy to a
 * new continuation, and invoke starts that copy. invokeSuspend is the state machine, with label
 * recording where it resumes.
 */
package history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine HistoryFragment.setupViews launches in its lifecycle scope: it runs
 * collectHistory, which loads the history pages while the fragment is at least CREATED.
 */
public final class HistoryLifecycleCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HistoryFragment fragment;
    public int label;

    public HistoryLifecycleCollector(HistoryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new HistoryLifecycleCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((HistoryLifecycleCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so that if collectHistory suspends, the resume takes the else
            // branch.
            label = 1;
            // The suspension marker means collectHistory suspended, and returning it hands the
            // suspension up to the caller.
            if (HistoryLifecycleCollectorKt.collectHistory(this.fragment, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume, a failure from collectHistory is rethrown; otherwise the coroutine
            // finishes with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
