/*
 * Keeps the checkbox of one tag row: the base class is given LocationFilterInflater, its binding
 * is read as an ItemFilterCheckboxBinding, and the filterCb view is stored so TagFilterAdapter can
 * style, bind and listen to it.
 */
package app.locations.filter;

import android.view.ViewGroup;

import adapter.BindingViewHolder;

import app.ui.binding.ItemFilterCheckboxBinding;

import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckBoxViewHolder extends BindingViewHolder {
    public final PepperCheckBox checkBox;

    public FilterCheckBoxViewHolder(ViewGroup parent) {
        super(parent, LocationFilterInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(parent, "parent");
        PepperCheckBox pepperCheckBox = ((ItemFilterCheckboxBinding) this.binding).filterCb;
        Intrinsics.checkNotNullExpressionValue(pepperCheckBox, "filterCb");
        this.checkBox = pepperCheckBox;
    }
}
