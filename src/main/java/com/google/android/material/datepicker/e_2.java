package com.google.android.material.datepicker;

import android.view.View;
import app.callbacks2.PreOrderMenuSearchFragment;
import app.locations.LocationSearchFragment;

/**
 * The app's focus listeners, which R8 merged into one View.OnFocusChangeListener class in
 * Material's datepicker package under the minified name the first commit uses; kind picks the
 * field. 3: the locations search field tints its search and clear icons for the focus. 4: the menu
 * search field's focus goes to its screen (onSearchFocusChanged).
 */
public final class e_2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 3:
                LocationSearchFragment.updateIconTints((LocationSearchFragment) target, hasFocus);
                return;
            case 4:
                ((PreOrderMenuSearchFragment) target).onSearchFocusChanged(hasFocus);
                return;
            default:
                throw new IllegalStateException("No focus listener of kind " + kind);
        }
    }
}
