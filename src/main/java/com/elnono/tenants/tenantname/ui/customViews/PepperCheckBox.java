package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.elnono.tenants.itsu.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The app's check box. Its text can come from the textRes attribute (a string resource or literal
 * text); android:text, read last, wins when both are given.
 */
public class PepperCheckBox extends MaterialCheckBox {

    public PepperCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            TypedArray result = context.obtainStyledAttributes(attributeSet, R.styleable.PepperCheckBox);
            applyText(result, R.styleable.PepperCheckBox_textRes);
            applyText(result, R.styleable.PepperCheckBox_android_text);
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
