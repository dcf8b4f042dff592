package utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes with the given callbacks for values and errors. */
fun <T : Any> Observable<T>.subscribeFor(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onNext(it) }, { onError(it) })

/** Subscribes and ignores the outcome (see [ViewUtils.subscribeCompletable]). */
fun Completable.subscribeCompletable(): Disposable = ViewUtils.subscribeCompletable(this)
