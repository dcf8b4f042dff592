/*
 * A ScrollView whose height is capped by a pixel value read once from the MaxHeightScrollView
 * styleable. It has no setter, and in the layout editor no cap is read.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.elnono.tenants.itsu.R;

public final class MaxHeightScrollView extends ScrollView {
    public Integer maxHeight;

    public MaxHeightScrollView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            // -1 marks an absent attribute and leaves the cap null.
            int mh = a.getDimensionPixelSize(0, -1);
            if (mh != -1) this.maxHeight = mh;
            a.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight != null) {
            // The parent's height spec is replaced by an AT_MOST spec at the cap, or at the
            // parent's available height when that is smaller.
            int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? maxHeight
                    : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
            );
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
