package io.reactivex.subjects;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for io.reactivex.subjects.d_2, RxJava's {@link CompletableSubject} under a minified
 * name: a completable subject that hands every call on to a CompletableSubject.
 */
public final class d_2 extends io.reactivex.a_2 implements CompletableObserver {
    private final CompletableSubject subject = CompletableSubject.create();

    /**
     * andThen(ObservableSource), as the app's pipeline.ResultPipeline (the minified library class
     * Completable.andThen gives, under the first commit's own name).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> pipeline.ResultPipeline d(io.reactivex.ObservableSource<T> next) {
        return new pipeline.ResultPipeline(this, next);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    public boolean hasComplete() {
        return subject.hasComplete();
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
