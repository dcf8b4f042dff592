/*
 * Binds bill line items into rows for a RecyclerView. onCreateViewHolder builds an
 * OrderItemViewHolder and styles its four text views through the ComponentStyler, and
 * onBindViewHolder fills them from the LineItem at the given position. The showCounter flag is
 * fixed at construction and steers both steps: it hides the counter view when the holder is
 * created and leaves its text empty at bind. Items are compared through the shared DIFF_CALLBACK
 * handed to DiffAdapter.
 */
package app.billitem;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.dorvono.peppersdk.model.order.OrderUser;

import adapter.DiffAdapter;

import app.bill2.LineItem;
import app.checkin.OrderUiUtils;
import app.checkout.CurrencyFormat;
import app.checkout2.DiffCallback;
import app.modules.ComponentStyler;
import app.util.MiscUtils;


import formatters.ModifierTextFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.CollectionsKt;
import regex.StringOps;
import utils.ViewUtils;

public final class OrderItemAdapter extends DiffAdapter {
    /**
     * One callback instance, created in the static block, is shared by every adapter and passed to
     * the DiffAdapter constructor.
     */
    public static final DiffCallback DIFF_CALLBACK;

    public final boolean showCounter;

    public final ComponentStyler tracker;

    public OrderItemAdapter(boolean showCounter, ComponentStyler components) {
        super(DIFF_CALLBACK);
        this.showCounter = showCounter;
        tracker = components;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        OrderItemViewHolder bh = (OrderItemViewHolder)holder;
        Intrinsics.checkNotNullParameter(bh, "holder");
        LineItem order = (LineItem)getItemAt(index);
        // When the counter is off, the text is still set, to null, so a recycled row never keeps a
        // count from an earlier item.
        if (showCounter) {
            TextView textView = bh.counterText;
            Context contextItemView = bh.itemView.getContext();
            textView.setText(contextItemView.getString(R.string.counter_placeholder, MiscUtils.countField(order.quantity)));
        } else {
            bh.counterText.setText((CharSequence)null);
        }
        bh.productNameText.setText(order.name);
        TextView priceText = bh.priceText;
        Resources resources = bh.itemView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The figure is whatever calculateItemTotal returns for the whole line item, passed as
        // cents to the currency formatter together with the row's resources.
        String final_price = CurrencyFormat.formatCurrencyCents(
                resources, OrderUiUtils.calculateItemTotal(order));
        priceText.setText(final_price);

        List modifiers = order.subItems;
        boolean noModifiers = modifiers == null || modifiers.isEmpty();

        // With no modifiers (null or empty list), the line shows the user's first and last name
        // joined by one space. If there is also no user, the text is cleared.
        if (noModifiers)
        {
            OrderUser orderUser = order.user;
            if (orderUser != null)
            {
                bh.productModifiersText.setText(orderUser.getFirstName() + " " + orderUser.getLastName());
            }
            else
            {
                bh.productModifiersText.setText((CharSequence)null);
            }
        }
        else
        {
            // Each modifier is turned into text by ModifierTextFormatter, and the results are
            // joined with ", " and no prefix or suffix. A limit of -1 means no limit, so the "..."
            // truncation marker never appears. Two modifiers A and B give "A, B".
            bh.productModifiersText.setText(
                    CollectionsKt.joinToString(modifiers, ", ", "", "", -1, "...", ModifierTextFormatter.INSTANCE)
            );
        }

        DefaultFontTextView productModifiersText = bh.productModifiersText;

        CharSequence text = productModifiersText.getText();
        Intrinsics.checkNotNullExpressionValue(text,"getText(...)");
        // Runs after either branch, so the modifiers line is hidden whenever its text is empty or
        // only whitespace. For example, a cleared text hides it, and so does a user whose first
        // and last names are both empty, which leaves the single space " ".
        ViewUtils.setVisible(productModifiersText, !StringOps.isBlank(text));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OrderItemViewHolder ho = new OrderItemViewHolder(parent);
        ComponentStyler ui = tracker;
        ui.styleTextView(ho.counterText);
        ui.styleTextView(ho.productNameText);
        ui.styleTextView(ho.priceText);
        ui.styleTextView(ho.productModifiersText);
        DefaultFontTextView counterText = ho.counterText;
        // Visibility is set once per holder here rather than at bind, which holds because
        // showCounter is final and the same for every row.
        ViewUtils.setVisible(counterText, showCounter);
        return ho;
    }

    static {
        DIFF_CALLBACK = new DiffCallback(5);
    }
}
