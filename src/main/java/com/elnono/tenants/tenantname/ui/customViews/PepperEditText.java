package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.elnono.tenants.itsu.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The app's text field. Its text and hint can come from the textRes and hintRes attributes (a
 * string resource or literal text); android:text and android:hint, read last, win when both are
 * given.
 */
public class PepperEditText extends TextInputEditText {

    public PepperEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            TypedArray result = context.obtainStyledAttributes(attributeSet, R.styleable.PepperEditText);
            CharSequence text = read(result, R.styleable.PepperEditText_android_text,
                    read(result, R.styleable.PepperEditText_textRes, null));
            if (text != null) {
                setText(text);
            }
            CharSequence hint = read(result, R.styleable.PepperEditText_android_hint,
                    read(result, R.styleable.PepperEditText_hintRes, null));
            if (hint != null) {
                setHint(hint);
            }
            result.recycle();
        }
    }

    /** The string at index (a resource or literal text), or fallback when it is absent. */
    private CharSequence read(TypedArray result, int index, CharSequence fallback) {
        int resourceId = result.getResourceId(index, -1);
        if (resourceId != -1) {
            return getContext().getString(resourceId);
        }
        return result.hasValue(index) ? result.getText(index) : fallback;
    }
}
