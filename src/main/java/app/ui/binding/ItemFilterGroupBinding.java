package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * View references for one tag group of the locations filter dialog (layout rv_item_location_filter_group):
 * the group title and the list of its tags.
 */
public class ItemFilterGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView filterGroupTitleTv;

  @NonNull
  public final RecyclerView filtersRv;

  public ItemFilterGroupBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView filterGroupTitleTv, @NonNull RecyclerView filtersRv) {
    this.rootView = rootView;
    this.filterGroupTitleTv = filterGroupTitleTv;
    this.filtersRv = filtersRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
