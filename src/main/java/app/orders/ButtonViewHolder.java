package app.orders;

import android.view.ViewGroup;

import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

import com.elnono.tenants.tenantname.databinding.RvItemMenuRecentOrdersGroupBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the recent orders button row, view type 2. Its binding must be a
 * CheckoutBottomBarBinding.
 */
public final class ButtonViewHolder extends BaseHolder {
    public final PepperButton groupButton;

    public ButtonViewHolder(ViewGroup viewGroup) {
        super(viewGroup, MenuRecentOrdersGroupBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        PepperButton pepperButton = ((RvItemMenuRecentOrdersGroupBinding) this.binding).groupBtn;
        Intrinsics.checkNotNullExpressionValue(pepperButton, "groupBtn");
        this.groupButton = pepperButton;
    }
}
