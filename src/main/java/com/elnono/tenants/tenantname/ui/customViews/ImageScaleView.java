/*
 * An image view that scales its drawable to cover its frame and then pins it to an edge chosen by
 * an ImageScaleType. The constructor reads the type from XML. setFrame runs when the view is given
 * its bounds; it builds the image matrix from the drawable's intrinsic size before passing the
 * bounds on.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import scaling.ImageScaleType;

import com.elnono.tenants.itsu.R;

public final class ImageScaleView extends AppCompatImageView {
    public ImageScaleType scaleType;

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        float containerWidth = r - l;
        float containerHeight = b - t;
        Drawable drawable = getDrawable();
        if (drawable != null) {
            float scaleFactor;
            final float imageWidth = drawable.getIntrinsicWidth();
            final float imageHeight = drawable.getIntrinsicHeight();
            if (containerWidth == imageWidth && containerHeight == imageHeight) {
                // If the image is the same size as the container, don't scale it.
                scaleFactor = 1f;
            } else {
                final float widthRatio = containerWidth / imageWidth;
                final float heightRatio = containerHeight / imageHeight;
                // Taking the larger ratio makes the image fill both dimensions and crops the
                // overflow; for a 300 by 200 frame and a 100 by 100 image the ratios are 3 and 2,
                // so the image is drawn at 300 by 300.
                scaleFactor = Math.max(widthRatio, heightRatio);
            }
            // Centres the scaled image horizontally; a scaled image wider than the frame gives a
            // negative shift.
            float xTranslate = (containerWidth - imageWidth * scaleFactor) / 2;
            Matrix matrix = getImageMatrix();
            matrix.setScale(scaleFactor, scaleFactor, 0, 0);
            switch (scaleType.ordinal()) {
                case 0:
                    // Top aligned.
                    matrix.postTranslate(xTranslate, 0);
                    break;
                case 1:
                    // Y-Translation must be distance of total height minus scaled draw height.
                    float yTranslate = imageHeight * scaleFactor;
                    // In the example above this shifts the image up by 100, so its bottom edge
                    // meets the frame's bottom.
                    matrix.postTranslate(xTranslate, containerHeight - yTranslate);
                    break;
                default:
                    // No effect in case undefined scaleType.
                    break;
            }
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }

    public ImageScaleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.scaleType = ImageScaleType.TOP_FIT;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                    attrs, R.styleable.ImageScaleView
            );
            if (typedArray != null) {
                // 0 is used when the attribute is absent, and a value that matches no type's value
                // falls back to TOP_FIT.
                int scaleTypeValue = typedArray.getInteger(0, 0);
                ImageScaleType matchedType = null;
                for (ImageScaleType candidate : ImageScaleType.values()) {
                    if (candidate.value == scaleTypeValue) {
                        matchedType = candidate;
                        break;
                    }
                }
                scaleType = matchedType == null ? ImageScaleType.TOP_FIT : matchedType;
                typedArray.recycle();
            }
        }
    }
}
