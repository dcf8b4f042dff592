/*
 * Builds a basket item row by handing the parent view and RecentOrdersInflater to the superclass.
 * The constructor then reads the resulting binding and keeps its title, subtitle, date, price and
 * add-to-basket views as public final fields.
 */
package app.basket.ui;

import android.view.ViewGroup;
import android.widget.ImageButton;

import app.ui.binding.BasketItemBinding;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * ViewHolder for basket items.
 */
public final class BasketItemViewHolder extends BaseViewHolder {

    public final DefaultFontTextView titleView;
    public final DefaultFontTextView subtitleView;
    public final DefaultFontTextView dateView;
    public final DefaultFontTextView priceView;
    public final ImageButton addToBasketButton;

    /**
     * Initializes the ViewHolder and captures necessary views.
     *
     * @param parentView The parent view that will contain this ViewHolder
     */
    public BasketItemViewHolder(final ViewGroup parentView) {
        super(
                parentView,
                RecentOrdersInflater.INSTANCE
        );

        // this.binding is read straight after super(), so the superclass constructor must already
        // have set it. The cast throws ClassCastException unless the inflater produces a
        // BasketItemBinding.
        final BasketItemBinding theBinding = (BasketItemBinding) this.binding;

        titleView = theBinding.titleTv;
        subtitleView = theBinding.subtitleTv;
        dateView = theBinding.dateTv;
        priceView = theBinding.priceTv;
        addToBasketButton = theBinding.addToBasketBtn;
    }
}
