/*
 * Binds summarised order lines into a RecyclerView list. It styles each row's four text views
 * once, when the holder is created, and refills them on every bind. The count goes into a
 * placeholder string, the price shows only while showPrices is set, and the modifiers line shows
 * only when it has non-blank text. Item changes go through the diffing base class with a shared
 * callback.
 */
package app.order5;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;

import app.checkout.CurrencyFormat;

import app.checkout2.DiffCallback;

import app.modules.ComponentStyler;

import app.ui.binding.SummarisedOrderItemBinding;

import app.util.MiscUtils;

import com.elnono.tenants.itsu.R;


import kotlin.jvm.internal.Intrinsics;
import regex.StringOps;
import utils.ViewUtils;

public final class SummarisedOrderItemAdapter extends DiffAdapter {
    /**
     * Static, so every adapter instance shares one diff callback.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(11);

    public final ComponentStyler fontManager;

    /**
     * Read only during binding, so rows must be rebound after it changes before prices appear or
     * disappear.
     */
    public boolean showPrices;

    public SummarisedOrderItemAdapter(ComponentStyler uiDecorator) {
        super(DIFF_CALLBACK);
        this.fontManager = uiDecorator;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SummarisedOrderItemViewHolder summarisedOrderItemViewHolder = (SummarisedOrderItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(summarisedOrderItemViewHolder, "viewHolder");
        SummarisedOrderItem summarisedOrderItem = (SummarisedOrderItem) getItemAt(i);
        SummarisedOrderItemBinding binding = (SummarisedOrderItemBinding) summarisedOrderItemViewHolder.binding;
        // The count is formatted with MiscUtils.countField before it is inserted into the
        // placeholder string.
        binding.countText.setText(summarisedOrderItemViewHolder.itemView.getContext().getString(R.string.counter_placeholder, new Object[]{MiscUtils.countField(summarisedOrderItem.count)}));
        binding.titleText.setText(summarisedOrderItem.title);
        // Both branches set visibility because holders are recycled and would otherwise keep the
        // previous row's state.
        if (this.showPrices) {
            TextView priceTv = binding.priceText;
            Resources resources = summarisedOrderItemViewHolder.itemView.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            priceTv.setText(CurrencyFormat.formatCurrencyCents(resources, summarisedOrderItem.price));
            Intrinsics.checkNotNullExpressionValue(priceTv, "priceTv");
            ViewUtils.setVisible(priceTv, true);
        } else {
            TextView priceTv = binding.priceText;
            Intrinsics.checkNotNullExpressionValue(priceTv, "priceTv");
            ViewUtils.setVisible(priceTv, false);
        }
        String modifiers = summarisedOrderItem.modifiers;
        boolean hasModifiers = true;
        // A null or blank modifiers string, such as three spaces, hides the extras line instead of
        // showing empty text.
        if (modifiers == null || StringOps.isBlank(modifiers)) {
            hasModifiers = false;
        }
        if (hasModifiers) {
            Intrinsics.checkNotNullExpressionValue(binding.extrasText, "itemExtras");
            ViewUtils.setVisible(binding.extrasText, true);
            binding.extrasText.setText(summarisedOrderItem.modifiers);
            return;
        }
        // Hidden explicitly so that a recycled row that showed extras before does not keep them.
        Intrinsics.checkNotNullExpressionValue(binding.extrasText, "itemExtras");
        ViewUtils.setVisible(binding.extrasText, false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SummarisedOrderItemViewHolder summarisedOrderItemViewHolder = new SummarisedOrderItemViewHolder(viewGroup);
        SummarisedOrderItemBinding binding = (SummarisedOrderItemBinding) summarisedOrderItemViewHolder.binding;
        this.fontManager.styleTextView(binding.countText);
        this.fontManager.styleTextView(binding.titleText);
        this.fontManager.styleTextView(binding.extrasText);
        this.fontManager.styleTextView(binding.priceText);
        // Set after styling, so this smaller size wins over any size the styler gave the extras
        // line.
        binding.extrasText.setTextSize(12.0f);
        return summarisedOrderItemViewHolder;
    }
}
