/*
 * Lists the tags of one filter group as styled checkboxes. Each view holder is created with its
 * checkbox styled and a click listener attached, and each bind sets the title and tick from the
 * SelectableTag at that position. The handler passed in is kept for selection changes, and
 * FilterGroupsAdapter gives every group row its own instance.
 */
package app.locations.filter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;

import app.checkout2.DiffCallback;
import app.checkout2.MultiClickListener;

import app.modules.ComponentStyler;

import app.pepper.support.OrderFlowHandler;

import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TagFilterAdapter extends DiffAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(9);
    public final ComponentStyler uiDecorator;
    public final Function1 onTagSelectionChanged;

    public TagFilterAdapter(ComponentStyler uiDecorator, OrderFlowHandler selectionHandler) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(uiDecorator, "uiDecorator");
        this.uiDecorator = uiDecorator;
        this.onTagSelectionChanged = selectionHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterCheckBoxViewHolder viewHolder = (FilterCheckBoxViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        SelectableTag tag = (SelectableTag) getItemAt(position);
        viewHolder.checkBox.setText(tag.title);
        // The tick is set on every bind, so a recycled checkbox does not keep the previous tag's
        // state.
        viewHolder.checkBox.setChecked(tag.selected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FilterCheckBoxViewHolder viewHolder = new FilterCheckBoxViewHolder(parent);
        ComponentStyler componentStyler = this.uiDecorator;
        PepperCheckBox pepperCheckBox = viewHolder.checkBox;
        componentStyler.styleCompoundButton(pepperCheckBox);
        // The listener is attached once per holder rather than on each bind, and is given this
        // adapter and the holder.
        pepperCheckBox.setOnClickListener(new MultiClickListener(this, 13, viewHolder));
        return viewHolder;
    }
}
