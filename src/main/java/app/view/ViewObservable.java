/*
 * Turns view layout events into RxJava observables, by kind. Kind 0 emits Unit on each global
 * layout, kind 1 feeds a kind-0 source through a mapping operator built from this object, and any
 * other kind emits the view's new bounds on each layout change. Kind 0 and the default kind create
 * their emitter on subscribe, pass it to onSubscribe and only then register it, so the observer's
 * dispose removes the listener.
 */
package app.view;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.j0_2;

import app.bill2.MapFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.internal.operators.observable.d1_2;

import runtime.Helpers;

public final class ViewObservable extends Observable {
    public final int kind;
    public final View view;

    public ViewObservable(View view, int i) {
        Helpers.checkNotNullParameter(view, "view");
        this.kind = i;
        this.view = view;
    }

    /** The view's events as a plain Observable (the ViewObservable itself hidden). */
    public final Observable asObservable() {
        return hide();
    }

    @Override // io.reactivex.Observable
    public final void subscribeActual(Observer observer) {
        View view = this.view;
        switch (this.kind) {
            case 0:
                // Listeners are only added on the main thread. Any other thread gets an immediate
                // disposable followed by an error, and no events.
                if (!Helpers.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    observer.onSubscribe(new io.reactivex.disposables.d_2(Helpers.EMPTY_RUNNABLE));
                    observer.onError(new IllegalStateException("Wrong thread (should be main)"));
                    return;
                } else {
                    GlobalLayoutEmitter globalLayoutEmitter = new GlobalLayoutEmitter(view, observer);
                    // onSubscribe comes before registration, so the observer can dispose before
                    // any event arrives.
                    observer.onSubscribe(globalLayoutEmitter);
                    view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutEmitter);
                    return;
                }
            case 1:
                // A fresh kind-0 instance on the same view supplies the layout events, so the same
                // main-thread check applies here too.
                ViewObservable source = new ViewObservable(view, 0);
                MapFunction mapper = new MapFunction(new j0_2(13, this), 9);
                new d1_2(source, mapper, 0).subscribe(observer);
                return;
            default:
                if (!Helpers.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    observer.onSubscribe(new io.reactivex.disposables.d_2(Helpers.EMPTY_RUNNABLE));
                    observer.onError(new IllegalStateException("Wrong thread (should be main)"));
                    return;
                } else {
                    LayoutChangeEmitter layoutChangeEmitter = new LayoutChangeEmitter(view, observer);
                    observer.onSubscribe(layoutChangeEmitter);
                    view.addOnLayoutChangeListener(layoutChangeEmitter);
                    return;
                }
        }
    }
    /**
     * Whether the soft keyboard covers part of the view's window: the window's visible frame ends
     * more than a sixth of the screen above its bottom (kind 1 maps each layout to this).
     */
    public final Boolean isKeyboardOpen() {
        android.graphics.Rect visible = new android.graphics.Rect();
        View root = view.getRootView();
        // Fills visible with the part of the window left visible by system UI such as the
        // keyboard.
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        // For example, on an 1800-pixel root whose visible frame ends at 1000, the gap of 800
        // exceeds 300, so the keyboard counts as open; a gap of 300 or less does not.
        return height - visible.bottom > height / 6;
    }
}
