/*
 * Holds the four text views of a bill item row. They are taken once from the BillItemBinding that
 * BindingViewHolder inflates into the given parent with BillItemBindingInflater, so
 * OrderItemAdapter can fill them at bind without looking them up again.
 */
package app.billitem;

import android.view.ViewGroup;

import adapter.BindingViewHolder;

import app.ui.binding.BillItemBinding;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemViewHolder extends BindingViewHolder {
    public final DefaultFontTextView counterText;

    public final DefaultFontTextView productNameText;

    public final DefaultFontTextView productModifiersText;

    public final DefaultFontTextView priceText;

    public OrderItemViewHolder(ViewGroup parent) {
        super(parent, BillItemBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each binding view is checked for null with Kotlin's Intrinsics before it is stored, so a
        // layout missing one of these views fails here, naming that view, rather than later at
        // bind.
        DefaultFontTextView defaultFontTextView = ((BillItemBinding)binding).counterTv;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView, "counterTv");
        counterText = defaultFontTextView;
        defaultFontTextView = ((BillItemBinding)binding).productNameTv;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView, "productNameTv");
        productNameText = defaultFontTextView;
        defaultFontTextView = ((BillItemBinding)binding).productModifiersTv;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView, "productModifiersTv");
        productModifiersText = defaultFontTextView;
        defaultFontTextView = ((BillItemBinding)binding).priceTv;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView, "priceTv");
        priceText = defaultFontTextView;
    }
}
