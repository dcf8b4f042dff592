/*
 * Shows the items of a recent order as checkable rows. Each list entry is a Pair of a
 * RecentOrderItem and its checked flag. onCreateViewHolder builds an OrderItemViewHolder and
 * styles it once through ComponentStyler. onBindViewHolder fills the name, modifiers, price with
 * optional calories, quantity, check state and divider, then attaches a click listener that
 * carries the row's item. List changes are diffed by DiffAdapter using the shared static
 * DIFF_CALLBACK.
 */
package recentorders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;
import basket.BasketProduct;
import app.checkout.CurrencyFormat;
import app.checkout.NumberFormatCache;
import app.checkout2.DiffCallback;
import app.checkout2.MultiClickListener;
import kotlin.Pair;
import app.util.MiscUtils;
import app.modules.ComponentStyler;
import app.order.ProductUtils;
import app.order.RecentOrderItem;
import preorder2.MenuFunctions;

import com.elnono.tenants.itsu.R;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import checks.Checks;
import regex.StringOps;
import utils.ViewUtils;

/**
 * RecyclerView adapter for displaying items in a recent order.
 * <p>
 * Shows a simple list of products with quantity and price.
 */
public final class OrderItemsAdapter extends DiffAdapter {
    
    public final ComponentStyler componentStyler;
    
    /**
     * Filled from the RecentOrderItemsHandler passed to the constructor and kept under the
     * Function1 type.
     */
    public final Function1 onItemClick;
    
    public final static DiffCallback DIFF_CALLBACK = new DiffCallback(17);
    
    public OrderItemsAdapter(ComponentStyler componentStyler, RecentOrderItemsHandler onItemClick) {
        super(DIFF_CALLBACK);
        this.componentStyler = componentStyler;
        this.onItemClick = onItemClick;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItemViewHolder holder1 = (OrderItemViewHolder) holder;
        Checks.checkNotNullParameter(holder1, "holder");
        // Each entry is a Pair of the RecentOrderItem and a Boolean holding its checked
        // state.
        Pair pair = (Pair) getItemAt(position);
        RecentOrderItem item = (RecentOrderItem) pair.getFirst();
        boolean isChecked = ((Boolean) (pair.getSecond())).booleanValue();
        BasketProduct product = item.product;
        // Uses displayName when it is non-null and falls back to name otherwise.
        String productName = (product.displayName == null) ? product.name : product.displayName;
        holder1.productTitle.setText(productName);
        List modifiers = item.product.modifiers;
        // Joins modifier names with a comma and space and no prefix or suffix. The limit of -1
        // means no truncation, so "..." is never added. For example, modifiers Oat milk and Extra
        // shot become "Oat milk, Extra shot".
        String modStr = (modifiers == null) ? null : CollectionsKt.joinToString((Iterable) modifiers, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) MenuFunctions.MODIFIER_NAME);
        // A null or blank join result is set as empty text, so the row never shows only
        // whitespace.
        String modifiersText = (modStr != null && !StringOps.isBlank(modStr)) ? modStr : "";
        holder1.productModifiers.setText(modifiersText);
        // Display price string showing (unit price * quantity) format
        StringBuilder reason = new StringBuilder();
        // The line total is the unit price times the quantity, passed to the cents formatter. For
        // example, a unit price of 250 and a quantity of 3 pass 750.
        String formattedPrice = CurrencyFormat.formatCurrencyCents(holder.itemView.getResources(), (ProductUtils.getUnitPrice(item.product) * ((double) item.quantity)));
        reason.append(formattedPrice);
        Double optionalPrice = ProductUtils.getCalories(item.product);
        // Calories are appended only when the product has a value, and they also scale with
        // quantity. For example, 120 per item and a quantity of 3 add " | ", the formatted 360, a
        // space and the calorie unit name.
        if (optionalPrice != null) {
            double optionalPriceValue = (optionalPrice) * (item.quantity);
            reason.append(" | ");
            String formatted = NumberFormatCache.formatDecimal(optionalPriceValue, 3);
            reason.append(formatted);
            Context context = holder.itemView.getContext();
            String caloriesUnit = context.getString(R.string.nutrition_calories_unit_name);
            reason.append(" ");
            reason.append(caloriesUnit);
        }
        holder1.price.setText(reason);
        // Display quantity only if > 1
        TextView quantity = (TextView) holder1.quantity;
        // Quantity is shown only for 2 or more. For 1 or less the text is cleared and hidden,
        // which also resets a recycled row that had shown a count.
        boolean showQuantity = (item.quantity > 1);
        if (showQuantity) {
            String str = holder.itemView.getContext().getString(R.string.counter_placeholder, MiscUtils.countField(Integer.valueOf(item.quantity)));
            quantity.setText(str);
            ViewUtils.setVisible(quantity, true);
        } else {
            quantity.setText(null);
            ViewUtils.setVisible(quantity, false);
        }
        holder1.checkBox.setChecked(isChecked);
        // Show divider for all items except the last
        ViewUtils.setVisible(holder1.divider, position < (getItemCount() - 1));
        // Click handling
        holder1.itemView.setOnClickListener(new MultiClickListener(this, 21, item));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        OrderItemViewHolder holder = new OrderItemViewHolder(parent);
        // Styling happens once per holder here, and binds only change content.
        this.componentStyler.styleTextView(holder.productTitle);
        this.componentStyler.styleTextView(holder.productModifiers);
        this.componentStyler.styleTextView(holder.price);
        this.componentStyler.styleTextView(holder.quantity);
        this.componentStyler.styleCompoundButton(holder.checkBox);
        holder.divider.setBackgroundColor(this.componentStyler.config.dividerColor);
        return holder;
    }
}
