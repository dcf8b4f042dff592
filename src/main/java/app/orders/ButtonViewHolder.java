/*
 * Holds the recent orders button row, which the parent constructor inflates with
 * MenuRecentOrdersGroupBindingInflater. RecentOrdersAdapter styles the button once when it creates
 * the holder, then sets its text and click listener on each bind.
 */
package app.orders;

import android.view.ViewGroup;

import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

import com.elnono.tenants.tenantname.databinding.RvItemMenuRecentOrdersGroupBinding;
import app.debugconfig.m_2;

public final class ButtonViewHolder extends BaseHolder {
    public final PepperButton groupButton;

    public ButtonViewHolder(ViewGroup viewGroup) {
        super(viewGroup, MenuRecentOrdersGroupBindingInflater.INSTANCE);
        m_2.t(viewGroup, "parent");
        PepperButton pepperButton = ((RvItemMenuRecentOrdersGroupBinding) this.binding).groupBtn;
        m_2.s(pepperButton, "groupBtn");
        this.groupButton = pepperButton;
    }
}
