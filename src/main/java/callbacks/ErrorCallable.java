package callbacks;

import java.util.concurrent.Callable;

/** Supplies an error that was already worked out, for Completable.error; id only tells the call sites apart. */
public final class ErrorCallable implements Callable<Throwable> {
    public final int id;
    public final Throwable error;

    public ErrorCallable(int id, Throwable error) {
        this.id = id;
        this.error = error;
    }

    @Override
    public final Throwable call() {
        return error;
    }
}
