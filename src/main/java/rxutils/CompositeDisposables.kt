package rxutils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** `disposables += disposable` adds the disposable to the composite. */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
