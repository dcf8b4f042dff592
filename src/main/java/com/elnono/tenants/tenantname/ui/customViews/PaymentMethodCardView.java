package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.users.User;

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
    /**
     * Shows the saved card: its name (or brand) and last four digits, and under them the holder's
     * name when the user has one. The text view is made on the first call.
     */
    public final void bind(Card card, User user) {
        TextView label = getChildCount() > 0 && getChildAt(0) instanceof TextView ? (TextView) getChildAt(0) : null;
        if (label == null) {
            label = new TextView(getContext());
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            label.setPadding(padding, padding, padding, padding);
            addView(label, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        StringBuilder text = new StringBuilder();
        if (card != null) {
            String name = card.getDisplayName() != null ? card.getDisplayName()
                    : card.getBrand() != null ? card.getBrand().toString() : "";
            text.append(name);
            if (card.getLastFour() != null) {
                text.append(name.isEmpty() ? "" : " ").append("\u2022\u2022\u2022\u2022 ").append(card.getLastFour());
            }
        }
        String holder = user != null ? user.getFullName() : null;
        if (holder != null && !holder.trim().isEmpty()) {
            text.append('\n').append(holder.trim());
        }
        label.setText(text);
    }
}
