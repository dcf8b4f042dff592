package app.view;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import utils.ResultListener;
import utils.TaskResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

public final class ContinuationCallback implements ResultListener {
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // utils.ResultListener
    public final void onResult(TaskResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        int companion = Result.COMPANION;
        // The result is passed to the coroutine unchanged. A cancellable continuation may be
        // resumed only once, so this listener must fire at most once.
        this.continuation.resumeWith(it);
    }
}
