/*
 * A text view that sets the app's custom typeface and multiplies every text size by a factor from
 * resources. Both constructors run applyFont, which loads the font, reads the factor and
 * re-applies the current size so that it gets scaled. Both setTextSize overloads route through the
 * two-argument one, which does the multiplying.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnono.tenants.itsu.R;

import app.checkout.FontCache;


import java.util.Objects;

/**
 * TextView that uses the app's custom font and scales text sizes by the app font scale.
 */
public final class CustomFontTextView extends PepperTextView {
    public float fontScale = 1.0f;

    public CustomFontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, Objects.requireNonNull(attrs));
        applyFont(context);
    }

    public CustomFontTextView(@NonNull Context context) {
        super(context);
        applyFont(context);
    }

    public final void applyFont(@NonNull Context context) {
        setTypeface(FontCache.getCustomFont(context));
        // The integer resource is a percentage: 110 gives 1.1, so a 28-pixel size becomes 30.8
        // pixels.
        fontScale = (float) getResources()
                .getInteger(R.integer.app_fontScale) / 100.0f;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size * fontScale);
    }
}
