/*
 * Forwards a view's global-layout callbacks to an RxJava observer as Unit events, and is itself
 * that observer's Disposable; disposing it detaches the listener from the view's ViewTreeObserver.
 * ViewObservable kind 0 creates it, hands it to onSubscribe and then registers it.
 */
package app.view;

import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.Unit;
import runtime.Helpers;

public final class GlobalLayoutEmitter extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Observer observer;
    public final View view;

    public GlobalLayoutEmitter(View view, Observer observer) {
        Helpers.checkNotNullParameter(view, "view");
        this.view = view;
        this.observer = observer;
    }

    @Override // io.reactivex.android.MainThreadDisposable
    public final void onDispose() {
        // MainThreadDisposable runs onDispose on the main thread, which is where the listener was
        // added.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Drops callbacks that arrive after disposal but before the listener removal has taken
        // effect.
        if (isDisposed()) {
            return;
        }
        this.observer.onNext(Unit.INSTANCE);
    }
}
