/*
 * An image view that renders its content in gray tones. A color matrix with saturation 0 keeps
 * only each pixel's luminance, and the constructor sets the resulting filter on the view, so
 * images set later are filtered as well.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public final class GrayscaleImageView extends AppCompatImageView {
    public GrayscaleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        setColorFilter(filter);
    }
}
