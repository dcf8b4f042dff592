/*
 * Holds one row of the recent-order list, inflated through RecentOrderItemInflater. Its title,
 * modifiers, price, quantity, checkbox and divider views are exposed as fields. OrderItemsAdapter
 * styles those fields once in onCreateViewHolder and fills them on each bind.
 */
package recentorders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import adapter.BindingViewHolder;
import app.ui.binding.RvItemRecentOrderItemBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import checks.Checks;

public final class OrderItemViewHolder extends BindingViewHolder {
    
    public final DefaultFontTextView productTitle;
    
    public final DefaultFontTextView productModifiers;
    
    public final DefaultFontTextView price;
    
    public final DefaultFontTextView quantity;
    
    public final CheckBox checkBox;
    
    public final View divider;
    
    public OrderItemViewHolder(ViewGroup parentView) {
        // The binding field is read as soon as super returns, so the parent constructor is what
        // fills it from the parent view and the inflater.
        super(parentView, RecentOrderItemInflater.INSTANCE);
        DefaultFontTextView productTitleTv = (DefaultFontTextView) ((RvItemRecentOrderItemBinding)binding).productTitleTv;
        // Each view is null-checked as it is copied, so a layout missing one of them fails here
        // when the holder is constructed rather than later during a bind.
        Checks.checkNotNullExpressionValue(productTitleTv, "productTitleTv");
        this.productTitle = productTitleTv;
        DefaultFontTextView productModifiersTv = (DefaultFontTextView) ((RvItemRecentOrderItemBinding)binding).productModifiersTv;
        Checks.checkNotNullExpressionValue(productModifiersTv, "productModifiersTv");
        this.productModifiers = productModifiersTv;
        DefaultFontTextView priceTv = (DefaultFontTextView) ((RvItemRecentOrderItemBinding)binding).priceTv;
        Checks.checkNotNullExpressionValue(priceTv, "priceTv");
        this.price = priceTv;
        DefaultFontTextView quantityTv = (DefaultFontTextView) ((RvItemRecentOrderItemBinding)binding).quantityTv;
        Checks.checkNotNullExpressionValue(quantityTv, "quantityTv");
        this.quantity = quantityTv;
        CheckBox checkbox = ((RvItemRecentOrderItemBinding)binding).checkbox;
        Checks.checkNotNullExpressionValue(checkbox, "checkbox");
        this.checkBox = checkbox;
        // The divider is kept as a plain View, since the adapter only sets its background colour
        // and toggles its visibility.
        View divider = (View) ((RvItemRecentOrderItemBinding)binding).divider;
        Checks.checkNotNullExpressionValue(divider, "divider");
        this.divider = divider;
    }
}
