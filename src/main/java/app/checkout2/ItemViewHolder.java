/*
 * Row holder that inflates CheckoutOrderItemBinding and keeps its counter, product name, modifiers
 * and price text views. ItemsAdapter styles all four views once when the holder is created and
 * fills them on every bind.
 */
package app.checkout2;

import android.view.ViewGroup;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import adapter.BindingViewHolder;
import binding2.CheckoutOrderItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends BindingViewHolder<CheckoutOrderItemBinding> {

    public final DefaultFontTextView counterView;
    public final DefaultFontTextView productNameView;
    public final DefaultFontTextView productModifiersView;
    public final DefaultFontTextView priceView;

    public ItemViewHolder(ViewGroup parent) {
        // The superclass inflates the layout through the binding factory before any view is read
        // from binding.
        super(parent, CheckoutOrderItemBinding::inflate);

        Intrinsics.checkNotNullParameter(parent, "parent");

        DefaultFontTextView counterTv = ((CheckoutOrderItemBinding) this.binding).counterTv;
        // Each lookup is asserted non-null, so a layout missing the id fails at construction and
        // names the view.
        Intrinsics.checkNotNullExpressionValue(counterTv, "counterTv");
        this.counterView = counterTv;

        DefaultFontTextView productNameTv = ((CheckoutOrderItemBinding) this.binding).productNameTv;
        Intrinsics.checkNotNullExpressionValue(productNameTv, "productNameTv");
        this.productNameView = productNameTv;

        DefaultFontTextView productModifiersTv = ((CheckoutOrderItemBinding) this.binding).productModifiersTv;
        Intrinsics.checkNotNullExpressionValue(productModifiersTv, "productModifiersTv");
        this.productModifiersView = productModifiersTv;

        DefaultFontTextView priceTv = ((CheckoutOrderItemBinding) this.binding).priceTv;
        Intrinsics.checkNotNullExpressionValue(priceTv, "priceTv");
        this.priceView = priceTv;
    }
}
