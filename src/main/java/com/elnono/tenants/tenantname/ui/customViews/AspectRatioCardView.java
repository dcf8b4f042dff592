/*
 * A MaterialCardView that, when enabled, derives one side of its size from the other by a ratio.
 * The constructor reads the ratio, the enable flag and the dominant side from the
 * AspectRatioCardView styleable. The setters store new values and request a layout. onMeasure then
 * rewrites one measure spec before handing both to the card's own measuring.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import com.elnono.tenants.itsu.R;

public class AspectRatioCardView extends MaterialCardView {

    /**
     * Multiplier applied to the dominant side; 1.0 gives a square.
     */
    public float aspectRatio = 1.0f;
    public boolean aspectRatioEnabled;
    /**
     * 0 means width drives height and 1 means height drives width; setDominantMeasurement accepts
     * only these two.
     */
    public int dominantMeasurement;

    public AspectRatioCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioCardView);
        aspectRatio = a.getFloat(0, 1.0f);
        aspectRatioEnabled = a.getBoolean(1, false);
        dominantMeasurement = a.getInt(2, 0);
        a.recycle();
    }

    public final float getAspectRatio() {
        return aspectRatio;
    }

    public final void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        // The ratio affects measuring only while enabled, so a layout pass is requested only then.
        if (aspectRatioEnabled) {
            requestLayout();
        }
    }

    public final boolean getAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    public final void setAspectRatioEnabled(boolean enabled) {
        aspectRatioEnabled = enabled;
        requestLayout();
    }

    public final int getDominantMeasurement() {
        return dominantMeasurement;
    }

    public final void setDominantMeasurement(int measurement) {
        if (!(measurement == 1 || measurement == 0)) {
            throw new IllegalArgumentException("Invalid measurement type.".toString());
        }
        dominantMeasurement = measurement;
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatioEnabled) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            switch (dominantMeasurement) {
                case 0:
                    // Width is dominant, so height becomes width times the ratio, truncated and
                    // forced exact; a width of 300 with ratio 0.75 gives an exact height of 225.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            (int) (width * aspectRatio), MeasureSpec.EXACTLY);
                    break;
                case 1:
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                            (int) (height * aspectRatio), MeasureSpec.EXACTLY);
                    break;
                default:
                    throw new IllegalStateException(
                            "Unknown measurement with ID "
                                    + dominantMeasurement);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
