package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Card that shows a registered payment method; the texts inside it take one colour.
 */
public class PaymentMethodCardView extends MaterialCardView {

    public PaymentMethodCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours every text inside the card. */
    public final void setTextColor(int color) {
        setTextColor(this, color);
    }

    private static void setTextColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTextColor(group.getChildAt(i), color);
            }
        }
    }
}
