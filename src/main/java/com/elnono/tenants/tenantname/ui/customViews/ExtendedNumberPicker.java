/*
 * A NumberPicker with its divider color set to 0, which is fully transparent, and its text sizes
 * taken from dimension resources. setNumberPickerTextColor gives selected and unselected numbers
 * the same color.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnono.tenants.itsu.R;

import com.shawnlin.numberpicker.NumberPicker;

public final class ExtendedNumberPicker extends NumberPicker {
    public ExtendedNumberPicker(@NonNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        this.setDividerColor(0);
        this.setTextSize(R.dimen.text);
        this.setSelectedTextSize(R.dimen.text_normal);
    }

    public final void setNumberPickerTextColor(int color) {
        this.setTextColor(color);
        this.setSelectedTextColor(color);
    }
}
