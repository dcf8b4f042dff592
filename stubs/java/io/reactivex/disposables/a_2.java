package io.reactivex.disposables;

import io.reactivex.internal.disposables.DisposableContainer;

/**
 * Stand-in for io.reactivex.disposables.a_2, RxJava's {@link CompositeDisposable} under a minified
 * name (built with kind 0): a container that hands every call on to a CompositeDisposable; b is
 * add and c is clear, as the first commit's lines call them.
 */
public final class a_2 implements Disposable, DisposableContainer {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public a_2(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("No disposable container of kind " + kind);
        }
    }

    /** add. */
    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** clear. */
    public void c() {
        disposables.clear();
    }

    @Override
    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return disposables.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return disposables.delete(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    public int size() {
        return disposables.size();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
