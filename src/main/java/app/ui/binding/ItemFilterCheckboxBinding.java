package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

/**
 * View references for one tag row of the locations filter dialog (layout rv_item_location_filter): the
 * checkbox, also reached as filterCb.
 */
public class ItemFilterCheckboxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PepperCheckBox checkBox;

  /** The same view as {@link #checkBox}. */
  @NonNull
  public final PepperCheckBox filterCb;

  public ItemFilterCheckboxBinding(@NonNull FrameLayout rootView, @NonNull PepperCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.filterCb = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
