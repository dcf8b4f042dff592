/*
 * Bridges a Google Play services Task to a coroutine: when the task completes, the Task object
 * itself is passed to resumeWith on the stored continuation, so the suspended caller resumes
 * holding it.
 */
package app.view;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

public final class ContinuationCallback implements OnCompleteListener {
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The resume value is the whole Task, not its result, so whoever resumes must still check
        // the task for success or failure.
        this.continuation.resumeWith(it);
    }
}
