package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Stand-in for io.reactivex.internal.operators.observable.t_2, RxJava's observable operators with
 * two callbacks merged into one class under a minified name; kind picks the operator the first
 * commit's lines build, made with {@link Observable}'s public API: 0 distinctUntilChanged (a key
 * selector and a comparer of keys), 1 doOnLifecycle (on subscribe, on dispose).
 */
public final class t_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public t_2(ObservableSource<T> source, Object first, Object second, int kind) {
        Observable<T> observable = Observable.wrap(source);
        switch (kind) {
            case 0: {
                Function keySelector = (Function) first;
                BiPredicate comparer = (BiPredicate) second;
                chain = observable.distinctUntilChanged(
                        (previous, current) -> comparer.test(keySelector.apply(previous), keySelector.apply(current)));
                break;
            }
            case 1:
                chain = observable.doOnLifecycle((Consumer<? super Disposable>) first, (Action) second);
                break;
            default:
                throw new IllegalArgumentException("No observable operator of kind " + kind);
        }
    }

    /** distinctUntilChanged() by equals, as {@link io.reactivex.n_2#k()} builds it. */
    public static <T> t_2<T> distinct(ObservableSource<T> source) {
        Function<Object, Object> identity = value -> value;
        BiPredicate<Object, Object> equal = (previous, current) -> previous == null ? current == null : previous.equals(current);
        return new t_2<>(source, identity, equal, 0);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
