package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnono.tenants.itsu.R;

import java.util.Objects;

/**
 * TextView that keeps its current typeface and only switches between bold and normal style.
 */
public final class DefaultFontTextView extends PepperTextView {
    public boolean bold;

    /** A text view built in code: no XML attributes, so the inflated typeface stays. */
    public DefaultFontTextView(@NonNull Context context) {
        super(context);
    }

    public DefaultFontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // attrs must not be null, or requireNonNull throws NullPointerException.
        super(context, Objects.requireNonNull(attrs));
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.DefaultFontTextView
        );
        if (typedArray != null) {
            // Index 0 is the bold flag, default false.
            setBold(typedArray.getBoolean(0, false));
            typedArray.recycle();
        }
    }

    public final void setBold(boolean isBold) {
        // bold starts false, so a false value from XML changes nothing and the inflated typeface
        // stays as it is.
        if (bold != isBold) {
            bold = isBold;
            if (bold) {
                setTypeface(getTypeface(), Typeface.BOLD);
            } else {
                setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            }
        }
    }
}
