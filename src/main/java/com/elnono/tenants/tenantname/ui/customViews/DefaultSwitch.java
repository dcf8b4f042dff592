/*
 * A SwitchCompat that applies the app's default font from FontCache and, when XML attributes are
 * given, sets label text from two entries of the DefaultSwitch styleable.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.checkout.FontCache;


import com.elnono.tenants.itsu.R;

public final class DefaultSwitch extends SwitchCompat {
    public boolean fontApplied;

    public DefaultSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (!fontApplied) {
            fontApplied = true;
            setTypeface(FontCache.getDefaultFont(context));

            if (attrs != null) {
                TypedArray ta =
                        context.obtainStyledAttributes(attrs, R.styleable.DefaultSwitch);
                if (ta != null) {
                    // Each entry is tried first as a resource ID, with -1 meaning none, and
                    // otherwise as literal text when the attribute is present; an absent attribute
                    // leaves the text unchanged.
                    int customTextOn = ta.getResourceId(2, -1);
                    if (customTextOn != -1) {
                        setText(customTextOn);
                    } else if (ta.hasValue(2)) {
                        setText(ta.getText(2));
                    }

                    int customTextOff = ta.getResourceId(0, -1);
                    if (customTextOff != -1) {
                        setText(customTextOff);
                    } else if (ta.hasValue(0)) {
                        setText(ta.getText(0));
                    }

                    // Recycled once both entries are read, as TypedArray instances are pooled.
                    ta.recycle();
                }
            }
        }
    }
}
