package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elnono.tenants.itsu.R;

/**
 * Image that can derive one dimension from the other using aspectRatio, with the same attributes
 * and measuring as AspectRatioCardView: dominantMeasurement 0 sets height = width × ratio, 1 sets
 * width = height × ratio.
 */
public class AspectRatioImageView extends AppCompatImageView {
    public float aspectRatio = 1.0f;
    public boolean aspectRatioEnabled;
    public int dominantMeasurement;

    public AspectRatioImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Made in code, without attributes; defStyleAttr is the theme attribute of its style. */
    public AspectRatioImageView(Context context, int defStyleAttr) {
        this(context, null, defStyleAttr);
    }

    private AspectRatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyleAttr, 0);
        aspectRatio = a.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1.0f);
        aspectRatioEnabled = a.getBoolean(R.styleable.AspectRatioImageView_aspectRatioEnabled, false);
        dominantMeasurement = a.getInt(R.styleable.AspectRatioImageView_dominantMeasurement, 0);
        a.recycle();
    }

    /** Sets the ratio that onMeasure applies, and measures again. */
    public final void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatioEnabled) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            switch (dominantMeasurement) {
                case 0:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * aspectRatio), MeasureSpec.EXACTLY);
                    break;
                case 1:
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height * aspectRatio), MeasureSpec.EXACTLY);
                    break;
                default:
                    throw new IllegalStateException("Unknown measurement with ID " + dominantMeasurement);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
