package io.reactivex.disposables;

/**
 * Stand-in for io.reactivex.disposables.d_2, RxJava's runnable disposable under a minified name: a
 * disposable that runs the runnable once when disposed, handed on to {@link Disposables#fromRunnable}.
 */
public final class d_2 implements Disposable {
    private final Disposable disposable;

    public d_2(Runnable runnable) {
        disposable = Disposables.fromRunnable(runnable);
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
