/*
 * Turns a Kotlin function into an RxJava Disposable that runs the function at most once, on the
 * first dispose, with the atomic reference that holds it also serving as the disposed flag.
 */
package app.view;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

public final class AtomicDisposable implements Disposable {
    public final AtomicReference action;

    public AtomicDisposable(Function0 resetStateAction) {
        this.action = new AtomicReference<>(resetStateAction);
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.action.get() == null;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        Function0 andSet;
        // getAndSet(null) lets only one of several racing callers take the function; the plain
        // get() before it skips the write once the reference is already null.
        if (this.action.get() == null || (andSet = (Function0) this.action.getAndSet(null)) == null) {
            return;
        }
        andSet.invoke();
    }
}
