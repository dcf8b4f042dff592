/*
 * Cancels a coroutine Job when an RxJava subscription is cancelled.
 */
package app.checkin;

import io.reactivex.functions.Cancellable;

import java.util.concurrent.CancellationException;

public final class JobCancellable implements Cancellable {

    public final int mode;
    public final kotlinx.coroutines.Job job;

    public JobCancellable(kotlinx.coroutines.Job job, int mode) {
        this.mode = mode;
        this.job = job;
    }

    @Override
    public final void cancel() {
        switch (mode) {
            case 0:
                // A null cause lets the job use its default cancellation exception.
                this.job.cancel(null);
                break;

            default:
                // Every other mode passes an explicit CancellationException that has no message.
                this.job.cancel(new CancellationException());
                break;
        }
    }
}
