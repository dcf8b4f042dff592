package com.elnono.tenants.tenantname.ui.customViews.v4;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/**
 * Card that holds the picture of a customised product on the product details screen; the screen
 * raises and lowers its card elevation as the page scrolls.
 */
public final class CustomProductVisualiserImageView extends MaterialCardView {

    public CustomProductVisualiserImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
