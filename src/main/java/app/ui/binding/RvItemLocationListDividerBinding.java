package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

/**
 * View references for a category divider row of the location list (layout rv_item_location_list_divider):
 * the row is the title text view itself, passed as both root and title.
 */
public final class RvItemLocationListDividerBinding implements ViewBinding {
  @NonNull
  public final CustomFontTextView rootView;

  @NonNull
  public final CustomFontTextView titleTv;

  public RvItemLocationListDividerBinding(@NonNull CustomFontTextView rootView, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
