package com.elnono.tenants.tenantname.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ItemFilterGroupBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * The binding of layout rv_item_location_filter_group as its inflater makes it; the views are those of
 * {@link ItemFilterGroupBinding}.
 */
public final class RvItemLocationFilterGroupBinding extends ItemFilterGroupBinding {
  public RvItemLocationFilterGroupBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView filterGroupTitleTv, @NonNull RecyclerView filtersRv) {
    super(rootView, filterGroupTitleTv, filtersRv);
  }
}
