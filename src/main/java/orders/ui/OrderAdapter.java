/*
 * Shows a flat list of mixed rows, and each row's class picks its view type: a TitleItem gets a
 * plain TextView, while FullOrderItem and PaymentItem rows share OrderItemViewHolder and differ
 * only in what binding fills or hides. setItems replaces the whole list and redraws every row.
 * uiDecorator styles each view once, when its holder is created, not on each bind.
 */
package orders.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.billitem.OrderItemViewHolder;
import app.checkout.CurrencyFormat;
import app.modules.ComponentStyler;
import app.order2.FullOrderItem;
import app.order2.PaymentItem;
import app.order2.TitleItem;

/**
 * The rows of an order's details: section titles, the ordered items with their count, modifiers
 * and price, and the payment lines with their price.
 */
public final class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * ITEM and PAYMENT stay separate view types, but onCreateViewHolder builds the same holder for
     * every type other than TITLE.
     */
    private static final int TITLE = 0;
    private static final int ITEM = 1;
    private static final int PAYMENT = 2;

    public final ComponentStyler uiDecorator;
    /**
     * setItems copies the given rows into this list, so later changes to the caller's list do not
     * show until setItems is called again.
     */
    private final List<Object> items = new ArrayList<>();

    public OrderAdapter(ComponentStyler uiDecorator) {
        this.uiDecorator = uiDecorator;
    }

    /** Shows the given rows in place of the current ones. */
    public final void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        // There is no diffing, so every visible row is rebound after any change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof TitleItem) {
            return TITLE;
        }
        if (item instanceof FullOrderItem) {
            return ITEM;
        }
        if (item instanceof PaymentItem) {
            return PAYMENT;
        }
        // Any other row class fails here, when the list lays out, not when setItems receives it.
        throw new IllegalArgumentException("Unknown order row: " + item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            TextView title = new TextView(parent.getContext());
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            uiDecorator.styleTextView(title);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the title view.
            return new RecyclerView.ViewHolder(title) {
            };
        }
        OrderItemViewHolder holder = new OrderItemViewHolder(parent);
        uiDecorator.styleTextView(holder.counterText);
        uiDecorator.styleTextView(holder.productNameText);
        uiDecorator.styleTextView(holder.productModifiersText);
        uiDecorator.styleTextView(holder.priceText);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof TitleItem) {
            ((TextView) holder.itemView).setText(((TitleItem) item).title);
            return;
        }
        // This cast holds because every view type other than TITLE creates an OrderItemViewHolder.
        OrderItemViewHolder row = (OrderItemViewHolder) holder;
        if (item instanceof FullOrderItem) {
            FullOrderItem orderItem = (FullOrderItem) item;
            // Holders are recycled between item and payment rows, and a payment row hides the
            // counter, so an item row must show it again.
            row.counterText.setVisibility(View.VISIBLE);
            // A count of 2 shows as "2x".
            row.counterText.setText(orderItem.count + "x");
            row.productNameText.setText(orderItem.title);
            // Modifiers that are null, empty or only whitespace hide the modifiers line, so it
            // leaves no blank gap.
            boolean hasModifiers = orderItem.modifiers != null && !orderItem.modifiers.trim().isEmpty();
            row.productModifiersText.setVisibility(hasModifiers ? View.VISIBLE : View.GONE);
            row.productModifiersText.setText(orderItem.modifiers);
            row.priceText.setText(CurrencyFormat.formatCurrencyCents(row.itemView.getResources(), orderItem.price));
        } else {
            PaymentItem payment = (PaymentItem) item;
            row.counterText.setVisibility(View.GONE);
            row.productNameText.setText(payment.paymentsType);
            row.productModifiersText.setVisibility(View.GONE);
            row.priceText.setText(CurrencyFormat.formatCurrencyCents(row.itemView.getResources(), payment.price));
        }
    }
}
