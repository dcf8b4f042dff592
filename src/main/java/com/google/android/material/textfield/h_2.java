package com.google.android.material.textfield;

import android.view.MotionEvent;
import android.view.View;
import app.callbacks2.PreOrderMenuSearchFragment;

/**
 * The app's touch listeners, which R8 merged into one View.OnTouchListener class in Material's
 * textfield package under the minified name the first commit uses; kind picks the view. 2: a touch
 * on the menu search's search area goes to the screen (onSearchAreaTouched), which answers whether
 * it used it.
 */
public final class h_2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind != 2) {
            throw new IllegalStateException("No touch listener of kind " + kind);
        }
        return ((PreOrderMenuSearchFragment) target).onSearchAreaTouched(view, event);
    }
}
