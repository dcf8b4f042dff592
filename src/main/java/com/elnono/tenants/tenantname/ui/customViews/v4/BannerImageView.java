/*
 * Sizes an image view so that its height follows from its width and a banner size. The constructor
 * maps an integer styleable attribute to a BannerSize. onMeasure passes the measured width, a
 * rectangle shape and that size to BannerMeasurer to get the height spec.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import bannerlayout.BannerMeasurer;

import moduletypes.BannerSize;
import moduletypes.BannerShape;

import com.elnono.tenants.itsu.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.KotlinIntrinsics;

public final class BannerImageView extends AppCompatImageView {
    public static final int DEFAULT_TYPE = 0;
    public BannerSize bannerSize;

    public BannerImageView(Context context, AttributeSet standardAttrs) {
        super(context, standardAttrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray ta = context.obtainStyledAttributes(standardAttrs, R.styleable.BannerImageView);
        Intrinsics.checkNotNullExpressionValue(ta, "obtainStyledAttributes(...)");
        BannerSize banner_size;
        // DEFAULT_TYPE serves both as the attribute index and as its default value. A missing
        // attribute therefore reads as 0 and maps to SINGLE, and any value outside 0–3 also falls
        // back to SINGLE.
        switch(ta.getInt(DEFAULT_TYPE, DEFAULT_TYPE)) {
            case 0:
                banner_size = BannerSize.SINGLE;
                break;
            case 1:
                banner_size = BannerSize.DOUBLE;
                break;
            case 2:
                banner_size = BannerSize.FAVOURITE;
                break;
            case 3:
                banner_size = BannerSize.FAVOURITE_LISTING;
                break;
            default:
                banner_size = BannerSize.SINGLE; // default
        }
        this.bannerSize = banner_size;

        // Recycled once the value has been read; the TypedArray must not be used after this call.
        ta.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        BannerShape bannerShape = BannerShape.RECTANGLE;
        BannerSize currentSize = this.bannerSize;
        // The field is public, so it can be set to null after construction; measuring then throws.
        if (currentSize == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("bannerHeight");
            throw null;
        }
        // The width spec passes through unchanged; only the height spec comes from BannerMeasurer,
        // with no item control given.
        super.onMeasure(widthMeasureSpec, BannerMeasurer.measure(bannerShape, currentSize, null, width));
    }

}
