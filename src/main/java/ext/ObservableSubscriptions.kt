package ext

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import utils.ViewUtils

/** Subscribes [onNext] to the observable's items, as ViewUtils.subscribeNext. */
fun <T> Observable<T>.subscribeNext(onNext: (T) -> Any?): Disposable = ViewUtils.subscribeNext(this, onNext)

/** Subscribes [onNext] to the items and [onError] to the error, as ViewUtils.subscribe. */
fun <T> Observable<T>.subscribeNextWithError(onNext: (T) -> Any?, onError: (Throwable) -> Any?): Disposable =
    ViewUtils.subscribe(this, onNext, onError)
