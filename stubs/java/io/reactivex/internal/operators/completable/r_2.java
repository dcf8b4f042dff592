package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for io.reactivex.internal.operators.completable.r_2, RxJava's completable peek under a
 * minified name (its terminate and dispose actions are always empty in the app, so R8 folded them
 * away): the callbacks given, in order on subscribe, on error, on complete and after terminate,
 * are attached with {@link Completable}'s doOn operators; a null one is left out.
 */
public final class r_2 extends io.reactivex.a_2 {
    private final Completable chain;

    @SuppressWarnings("unchecked")
    public r_2(CompletableSource source, Consumer<?> onSubscribe, Consumer<?> onError, Action onComplete, Action afterTerminate) {
        Completable completable = Completable.wrap(source);
        if (onSubscribe != null) {
            completable = completable.doOnSubscribe((Consumer<? super Disposable>) onSubscribe);
        }
        if (onError != null) {
            completable = completable.doOnError((Consumer<? super Throwable>) onError);
        }
        if (onComplete != null) {
            completable = completable.doOnComplete(onComplete);
        }
        if (afterTerminate != null) {
            completable = completable.doAfterTerminate(afterTerminate);
        }
        chain = completable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        chain.subscribe(observer);
    }
}
