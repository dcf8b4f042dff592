/*
 * Row holder that inflates CheckoutPaymentInfoBinding into the parent. It keeps the title and
 * price text views so binding code can fill them without looking them up again.
 */
package app.checkout2;

import android.view.ViewGroup;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import adapter.BindingViewHolder;
import binding2.CheckoutPaymentInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InfoViewHolder extends BindingViewHolder<CheckoutPaymentInfoBinding> {

    public final DefaultFontTextView infoTitleView;
    public final DefaultFontTextView infoPriceView;

    public InfoViewHolder(ViewGroup parent) {
        // The superclass inflates the layout through the binding factory, which must happen before
        // the views are read from binding.
        super(parent, CheckoutPaymentInfoBinding::inflate);

        Intrinsics.checkNotNullParameter(parent, "parent");

        DefaultFontTextView infoTitleTv = ((CheckoutPaymentInfoBinding) this.binding).infoTitleTv;
        // Each view is asserted non-null, so a layout missing the id fails here and names the
        // view.
        Intrinsics.checkNotNullExpressionValue(infoTitleTv, "infoTitleTv");
        this.infoTitleView = infoTitleTv;

        DefaultFontTextView infoPriceTv = ((CheckoutPaymentInfoBinding) this.binding).infoPriceTv;
        Intrinsics.checkNotNullExpressionValue(infoPriceTv, "infoPriceTv");
        this.infoPriceView = infoPriceTv;
    }
}
