/*
 * Holds one filter group row: the base class is given LocationFilterGroupInflater, the binding is
 * read as an ItemFilterGroupBinding, and the constructor keeps its title view and its nested
 * RecyclerView.
 */
package app.locations.filter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolder;

import app.ui.binding.ItemFilterGroupBinding;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import kotlin.jvm.internal.Intrinsics;

public final class FilterGroupViewHolder extends BindingViewHolder {
    public final DefaultFontTextView filterGroupTitle;
    public final RecyclerView filtersRecycler;

    public FilterGroupViewHolder(ViewGroup parent) {
        super(parent, LocationFilterGroupInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(parent, "parent");
        DefaultFontTextView defaultFontTextView = ((ItemFilterGroupBinding) this.binding).filterGroupTitleTv;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView, "filterGroupTitleTv");
        this.filterGroupTitle = defaultFontTextView;
        // The nested list is where FilterGroupsAdapter installs a TagFilterAdapter for this
        // group's tags, once per holder.
        RecyclerView recyclerView = ((ItemFilterGroupBinding) this.binding).filtersRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "filtersRv");
        this.filtersRecycler = recyclerView;
    }
}
