/*
 * Forwards a view's layout changes to an RxJava observer as the new bounds, and is itself that
 * observer's Disposable, whose disposal unregisters it from the view. ViewObservable's default
 * kind creates it, hands it out and registers it.
 */
package app.view;

import android.graphics.Rect;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import runtime.Helpers;

public final class LayoutChangeEmitter extends MainThreadDisposable implements View.OnLayoutChangeListener {
    public final Observer observer;
    public final View view;

    public LayoutChangeEmitter(View view, Observer observer) {
        Helpers.checkNotNullParameter(view, "view");
        this.view = view;
        this.observer = observer;
    }

    @Override // io.reactivex.android.MainThreadDisposable
    public final void onDispose() {
        this.view.removeOnLayoutChangeListener(this);
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Skips changes that arrive after disposal but before the listener has been removed.
        if (isDisposed()) {
            return;
        }
        // Only the new left, top, right and bottom are sent, and the old bounds in the last four
        // values are dropped. For example, a view laid out from 0,0 to 200,100 emits Rect(0, 0,
        // 200, 100).
        this.observer.onNext(new Rect(i, i2, i3, i4));
    }
}
