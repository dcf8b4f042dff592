package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.elnono.tenants.itsu.R;

public final class MaxHeightScrollView extends ScrollView {
    public Integer maxHeight;

    /**
     * attrs must not be null; it is passed straight to obtainStyledAttributes.
     */
    public MaxHeightScrollView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            int mh = a.getDimensionPixelSize(0, -1);
            // The cap is set only when the attribute is present; otherwise height is unbounded.
            if (mh != -1) this.maxHeight = mh;
            a.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight != null) {
            // The parent's height spec is replaced by an AT_MOST spec at the cap, not combined
            // with it.
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            );
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
