/*
 * The cap is read from the styleable only outside the layout editor. Setting it through
 * setMaxHeight requests a new layout so that onMeasure applies it.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnono.tenants.itsu.R;

/**
 * FrameLayout whose measured height is capped by an optional maximum height.
 */
public final class MaxHeightFrameLayout extends FrameLayout {
    /**
     * Null means no cap; otherwise a height in pixels.
     */
    public Integer maxHeight;

    public MaxHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        if (!isInEditMode() && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                    attrs, R.styleable.MaxHeightFrameLayout
            );
            if (typedArray != null) {
                // -1 marks an absent attribute, in which case no cap is set.
                int maxHeight = typedArray.getDimensionPixelSize(0, -1);
                if (maxHeight != -1) {
                    setMaxHeight(maxHeight);
                }
                typedArray.recycle();
            }
        }
    }

    public final Integer getMaxHeight() {
        return maxHeight;
    }

    /**
     * Passing null removes the cap.
     */
    public final void setMaxHeight(@Nullable Integer maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight != null) {
            // The parent's height spec is combined with the cap: the smaller size wins and an
            // exact mode stays exact.
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // For a cap of 300, an exact 500 becomes exact 300, at-most 200 stays at-most 200, and
            // an unspecified height becomes at-most 300.
            int cappedHeight = heightMode == MeasureSpec.UNSPECIFIED
                    ? maxHeight : Math.min(heightSize, maxHeight);
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(cappedHeight,
                            heightMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST)
            );
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
