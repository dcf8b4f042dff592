/*
 * Wraps one inflated tip cell and exposes its root FrameLayout, where the adapter sets the
 * background and tag, and the text view that shows the tip value. CheckoutTipInflater supplies the
 * binding that the super constructor creates.
 */
package app.checkout2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import adapter.BindingViewHolder;

import app.ui.binding.RvItemCheckoutTipBinding;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

public final class TipValueViewHolder extends BindingViewHolder {

    public final FrameLayout rootView;

    public final DefaultFontTextView tipValueText;

    public TipValueViewHolder(ViewGroup parent) {

        super(parent, CheckoutTipInflater.INSTANCE);

        FrameLayout root = ((RvItemCheckoutTipBinding) super.binding).rootView;

        this.rootView = root;

        DefaultFontTextView tipValueTv = ((RvItemCheckoutTipBinding) super.binding).tipValueTv;

        this.tipValueText = tipValueTv;
    }

}
