package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for io.reactivex.internal.operators.maybe.v_2, RxJava's maybe peek under a minified name
 * (its actions are always empty in the app, so R8 folded them away): the consumers given, in order
 * on subscribe, on success and on error, are attached with {@link Maybe}'s doOn operators.
 */
public final class v_2<T> extends io.reactivex.i_2<T> {
    private final Maybe<T> chain;

    @SuppressWarnings("unchecked")
    public v_2(MaybeSource<T> source, Consumer<?> onSubscribe, Consumer<?> onSuccess, Consumer<?> onError) {
        chain = Maybe.wrap(source)
                .doOnSubscribe((Consumer<? super Disposable>) onSubscribe)
                .doOnSuccess((Consumer<? super T>) onSuccess)
                .doOnError((Consumer<? super Throwable>) onError);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
