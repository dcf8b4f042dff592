package io.reactivex.subjects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for io.reactivex.subjects.b_2, RxJava's {@link BehaviorSubject} under a minified name
 * (created with or without a default value): a subject that hands every call on to a BehaviorSubject; C
 * is getValue and B createDefault, as the first commit's lines call them.
 */
public final class b_2<T> extends Subject<T> {
    private final BehaviorSubject<T> subject;

    /** Without a value until the first onNext. */
    public b_2() {
        subject = BehaviorSubject.create();
    }

    /** Starting with a value, as {@link BehaviorSubject#createDefault} does. */
    public b_2(T defaultValue) {
        subject = BehaviorSubject.createDefault(defaultValue);
    }

    /** createDefault. */
    public static <T> b_2<T> B(T defaultValue) {
        return new b_2<>(defaultValue);
    }

    /** The latest value, or null. */
    public T getValue() {
        return subject.getValue();
    }

    /** getValue. */
    public T C() {
        return subject.getValue();
    }

    public boolean hasValue() {
        return subject.hasValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
