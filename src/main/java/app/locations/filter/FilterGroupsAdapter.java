/*
 * Lists the filter groups of the dialog, one row per SelectableLocationFilterGroup, each row
 * holding a nested list of its tags. onCreateViewHolder styles the title and gives every row its
 * own TagFilterAdapter. Binding sets the title and hands the group's tags to that nested adapter.
 * The two-argument bind and the payload bind share the same code, except that a tagsChanged
 * payload skips the title.
 */
package app.locations.filter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;

import app.checkout2.DiffCallback;

import app.modules.ComponentStyler;

import app.pepper.support.OrderFlowHandler;




import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import ql.StringOps;
import v6.ViewUtils;

public final class FilterGroupsAdapter extends DiffAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(8);
    public final ComponentStyler uiDecorator;
    public final Function1 onTagToggled;

    public FilterGroupsAdapter(ComponentStyler componentStyler, FilterToggleHandler filterToggleHandler) {
        super(DIFF_CALLBACK);
        this.uiDecorator = componentStyler;
        this.onTagToggled = filterToggleHandler;
    }

    /**
     * Shows the given groups in place of the current ones.
     */
    public final void setItems(List items) {
        submitList(items);
    }

    public final void bindFilterGroup(FilterGroupViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectableLocationFilterGroup group = (SelectableLocationFilterGroup) getItemAt(position);
        holder.filterGroupTitle.setText(group.title);
        // A blank title hides the title view; the text is still set.
        ViewUtils.setVisible(holder.filterGroupTitle, !StringOps.isBlank(group.title));
        RecyclerView.Adapter adapter = holder.filtersRecycler.getAdapter();
        // The instanceof check turns a row without a TagFilterAdapter into a no-op instead of a
        // ClassCastException.
        DiffAdapter tagAdapter = adapter instanceof TagFilterAdapter ? (TagFilterAdapter) adapter : null;
        if (tagAdapter != null) {
            tagAdapter.submitList(group.tags);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFilterGroup((FilterGroupViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FilterGroupViewHolder viewHolder = new FilterGroupViewHolder(parent);
        ComponentStyler componentStyler = this.uiDecorator;
        // Styling is applied once when the row is created, not on every bind.
        componentStyler.styleSecondaryText(viewHolder.filterGroupTitle);
        // The tag adapter is created once per view holder and survives rebinds, which only
        // resubmit the tag list; tag clicks go through an OrderFlowHandler built from this adapter
        // and the holder.
        TagFilterAdapter tagAdapter = new TagFilterAdapter(componentStyler, new OrderFlowHandler(this, 17, viewHolder));
        viewHolder.filtersRecycler.setAdapter(tagAdapter);
        return viewHolder;
    }

    // A "tagsChanged" payload only refreshes the nested tag list
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        FilterGroupViewHolder viewHolder = (FilterGroupViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Object firstPayload = CollectionsKt.getOrNull(payloads, 0);
        // Only the first payload is checked; an empty payload list or any other first payload
        // falls through to a full bind.
        if (Intrinsics.areEqual(firstPayload, "tagsChanged")) {
            RecyclerView.Adapter adapter = viewHolder.filtersRecycler.getAdapter();
            DiffAdapter tagAdapter = adapter instanceof TagFilterAdapter ? (TagFilterAdapter) adapter : null;
            if (tagAdapter != null) {
                tagAdapter.submitList(((SelectableLocationFilterGroup) getItemAt(position)).tags);
                return;
            }
            return;
        }
        bindFilterGroup(viewHolder, position);
    }
}
