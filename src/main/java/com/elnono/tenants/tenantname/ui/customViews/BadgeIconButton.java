/*
 * An image button that carries a Material BadgeDrawable for showing a count. The constructor
 * builds the badge hidden. Each time the bounds change, onLayout recomputes the badge offsets from
 * the new size and attaches the badge to the button. setBadgeCount updates the number and
 * visibility through the view's message queue.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.elnono.tenants.itsu.R;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

@SuppressLint("UnsafeOptInUsageError")
public final class BadgeIconButton extends AppCompatImageButton {

    /**
     * 18dp converted to pixels for this display; half of it is subtracted from the button's
     * half-width and half-height to place the badge.
     */
    public final float badgeInset;
    public final BadgeDrawable badgeDrawable;
    public static final int ZERO_VALUE = 0;

    public BadgeIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.attr.imageButtonStyle);
        this.badgeDrawable = BadgeDrawable.create(context);
        this.badgeInset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                18.0f,
                context.getResources().getDisplayMetrics()
        );

        int parsedColor = Color.parseColor("#FF4444");
        // A red badge with white text at the button's top end.
        badgeDrawable.setBackgroundColor(parsedColor);
        int textColor = badgeDrawable.getBadgeTextColor();
        if (textColor != Color.WHITE) {
            badgeDrawable.setBadgeTextColor(Color.WHITE);
        }
        if (badgeDrawable.getBadgeGravity() != (Gravity.TOP | Gravity.END)) {
            badgeDrawable.setBadgeGravity(Gravity.TOP | Gravity.END);
        }

        // Hidden until a count is set, as a count of 0 or less hides it.
        badgeDrawable.setVisible(false, false);
        // In the layout editor a sample count of 2 is shown.
        if (isInEditMode()) setBadgeCount(2);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int height = bottom - top;
            int width = right - left;
            int halfWidth = width / 2;
            // For a 48-pixel-wide button on a 2x display the inset is 36 pixels, so badgeX is 24
            // minus 18, giving 6; the same offset is used with and without text.
            int badgeX = (int) (halfWidth - badgeInset / 2f);
            badgeDrawable.setHorizontalOffsetWithoutText(badgeX);
            badgeDrawable.setHorizontalOffsetWithText(badgeX);
            int halfHeight = height / 2;
            int badgeY = (int) (halfHeight - badgeInset / 2f);
            badgeDrawable.setVerticalOffsetWithoutText(badgeY);
            badgeDrawable.setVerticalOffsetWithText(badgeY);
            // Re-attached on each size change so the badge is laid out against the button's new
            // bounds with the new offsets.
            BadgeUtils.attachBadgeDrawable(badgeDrawable, this);
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    public final void setBadgeCount(final int num) {
        // Posting lets callers set the count from any thread; the number and visibility change
        // together on the UI thread.
        post(() -> {
            badgeDrawable.setNumber(num);
            badgeDrawable.setVisible(num > 0, false);
        });
    }
}
