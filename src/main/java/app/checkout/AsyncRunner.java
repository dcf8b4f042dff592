package app.checkout;

import io.reactivex.schedulers.Schedulers;

/** Runs small jobs (a preference write, say) off the calling thread, on the io pool. */
public final class AsyncRunner {
    private AsyncRunner() {
    }

    public static void run(Runnable task) {
        Schedulers.io().scheduleDirect(task);
    }
}
