/*
 * Holds one filter option row. The superclass inflates it through FilterInflater, and the
 * constructor keeps the row's checkbox and icon from that binding as final fields for the binding
 * adapter.
 */
package app.basket.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

import adapter.BindingViewHolder;
import app.ui.binding.FilterItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FilterViewHolder extends BindingViewHolder {

    public final PepperCheckBox filterCheckBox;
    public final ImageView filterIcon;

    public FilterViewHolder(ViewGroup parentView) {
        super(parentView, FilterInflater.INSTANCE);
        // Each view is null-checked on creation, so a layout missing it fails immediately, with
        // the binding field's name in the message.
        PepperCheckBox filterCheckBox = ((FilterItemBinding) this.binding).filterCb;
        Intrinsics.checkNotNullExpressionValue(filterCheckBox, "filterCb");
        this.filterCheckBox = filterCheckBox;
        ImageView filterIcon = ((FilterItemBinding) this.binding).filterIv;
        Intrinsics.checkNotNullExpressionValue(filterIcon, "filterIv");
        this.filterIcon = filterIcon;
    }
}
