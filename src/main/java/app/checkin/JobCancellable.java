package app.checkin;

import io.reactivex.functions.Cancellable;

import java.util.concurrent.CancellationException;

public final class JobCancellable implements Cancellable {

    public final int mode;
    public final kotlinx.coroutines.f1_2 job;

    public JobCancellable(kotlinx.coroutines.y1_2 job, int mode) {
        this.mode = mode;
        this.job = job;
    }

    @Override
    public final void cancel() {
        // Mode 0 hands the job a null cause. Any other mode passes a new CancellationException.
        switch (mode) {
            case 0:
                this.job.b(null);
                break;

            default:
                this.job.b(new CancellationException());
                break;
        }
    }
}
