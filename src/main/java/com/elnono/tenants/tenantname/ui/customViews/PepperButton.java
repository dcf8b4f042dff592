package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.elnono.tenants.itsu.R;
import com.google.android.material.button.MaterialButton;

/**
 * The app's button. Like PepperTextView, its text can come from the textRes attribute (a string
 * resource or literal text); android:text, read last, wins when both are given.
 */
public class PepperButton extends MaterialButton {

    public PepperButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            TypedArray result = context.obtainStyledAttributes(attributeSet, R.styleable.PepperButton);
            applyText(result, R.styleable.PepperButton_textRes);
            applyText(result, R.styleable.PepperButton_android_text);
            result.recycle();
        }
    }

    private void applyText(TypedArray result, int index) {
        int resourceId = result.getResourceId(index, -1);
        if (resourceId != -1) {
            setText(getContext().getString(resourceId));
        } else if (result.hasValue(index)) {
            setText(result.getText(index));
        }
    }
}
