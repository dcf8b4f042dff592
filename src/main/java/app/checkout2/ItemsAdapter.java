/*
 * Shows CheckoutOrderItem rows in ItemViewHolder holders. onCreateViewHolder builds a holder and
 * applies the styler to its four text views once. onBindViewHolder fills the counter, title,
 * formatted price and subtitle for the item at each position. It hides a blank subtitle, and it
 * makes the row clickable only when a click callback was supplied.
 */
package app.checkout2;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import adapter.DiffAdapter;
import app.checkout.CurrencyFormat;
import app.modules.ComponentStyler;
import app.util.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import regex.StringOps;
import utils.ViewUtils;

public final class ItemsAdapter extends DiffAdapter {

    public final ComponentStyler viewTracker;
    public final Function1 onItemClick;

    public ItemsAdapter(ComponentStyler viewTracker, Function1 onItemClick) {
        this.viewTracker = viewTracker;
        this.onItemClick = onItemClick;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        CheckoutOrderItem item = (CheckoutOrderItem) getItem2(position);

        // A quantity of 0 or less clears the counter, and 2 fills counter_placeholder with
        // MiscUtils.countField(2). The clear matters because a recycled holder keeps the previous
        // row's text.
        if (item.quantity > 0) {
            itemHolder.counterView.setText(itemHolder.itemView.getContext().getString(R.string.counter_placeholder, MiscUtils.countField(item.quantity)));
        } else {
            itemHolder.counterView.setText(null);
        }

        itemHolder.productNameView.setText(item.title);

        Resources resources = itemHolder.itemView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");

        // The formatter takes Resources from the row's view.
        String price = app.checkout.CurrencyFormat.formatCurrencyCents(resources, item.price);
        itemHolder.priceView.setText(price);

        String subtitle = item.subtitle;
        itemHolder.productModifiersView.setText(subtitle);

        // Visibility is decided from the text the view holds after setText. A null subtitle leaves
        // it empty, so the modifiers line is hidden.
        DefaultFontTextView view = itemHolder.productModifiersView;
        CharSequence text = view.getText();

        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        ViewUtils.setVisible(view, !StringOps.isBlank(text));

        // Both branches are needed because holders are recycled. A row bound with no callback must
        // drop any listener and clickable state from an earlier bind.
        if (this.onItemClick != null) {
            itemHolder.itemView.setClickable(true);
            itemHolder.itemView.setOnClickListener(new MultiClickListener(this, 1, holder));
        } else {
            itemHolder.itemView.setOnClickListener(null);
            itemHolder.itemView.setClickable(false);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ItemViewHolder holder = new ItemViewHolder(parent);
        // Styling runs once per created holder, not on each bind.
        this.viewTracker.styleTextView(holder.counterView);
        this.viewTracker.styleTextView(holder.productNameView);
        this.viewTracker.styleTextView(holder.priceView);
        this.viewTracker.styleTextView(holder.productModifiersView);
        return holder;
    }
}
