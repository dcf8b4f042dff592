/*
 * Checks cancellation, then failure, then a null result, so getResult is read only for a
 * successful task, and only a non-null result reaches onSuccess, since a Single cannot emit null.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import io.reactivex.SingleEmitter;

/** Hands a Play services task's outcome to a Single: its result, its failure, or a cancellation. */
public final class TaskResultListener implements OnCompleteListener<Object> {
    public final SingleEmitter emitter;

    public TaskResultListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isCanceled()) {
            // tryOnError skips the error, rather than sending it to the global handler, when the
            // Single is already disposed.
            emitter.tryOnError(new CancellationException("The task was cancelled"));
        } else if (!task.isSuccessful()) {
            Exception error = task.getException();
            // A failure with no exception still ends the Single, with a generic error.
            emitter.tryOnError(error != null ? error : new IllegalStateException("The task failed"));
        } else if (task.getResult() == null) {
            emitter.tryOnError(new NoSuchElementException("The task had no result"));
        } else {
            emitter.onSuccess(task.getResult());
        }
    }
}
