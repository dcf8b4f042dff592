/*
 * Inflates the award row through AwardItemBinding into the given parent and keeps its name text,
 * details text and radio button as final fields. AwardAdapter styles these once when it creates
 * the holder and fills them on each bind, so nothing is looked up in the layout again after
 * construction.
 */
package app.checkout2;

import android.view.ViewGroup;
import android.widget.RadioButton;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import adapter.BindingViewHolder;
import app.ui.binding.AwardItemBinding;
import app.debugconfig.m_2;
public final class AwardViewHolder extends BindingViewHolder<AwardItemBinding> {
    public final DefaultFontTextView titleView;
    public final DefaultFontTextView detailsView;
    public final RadioButton radioButton;

    public AwardViewHolder(ViewGroup parent) {
        super(parent, AwardItemBinding::inflate);
        m_2.t(parent, "parent");
        DefaultFontTextView awardName = ((AwardItemBinding) this.binding).awardName;
        m_2.s(awardName, "awardNameTv");
        this.titleView = awardName;
        DefaultFontTextView awardDetails = ((AwardItemBinding) this.binding).awardDetails;
        m_2.s(awardDetails, "awardDetailsTv");
        this.detailsView = awardDetails;
        RadioButton radioButton = ((AwardItemBinding) this.binding).radioButton;
        m_2.s(radioButton, "radioButton");
        this.radioButton = radioButton;
    }
}
