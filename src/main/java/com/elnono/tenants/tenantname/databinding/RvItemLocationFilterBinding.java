package com.elnono.tenants.tenantname.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ItemFilterCheckboxBinding;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

/**
 * The binding of layout rv_item_location_filter as its inflater makes it; the views are those of
 * {@link ItemFilterCheckboxBinding}.
 */
public final class RvItemLocationFilterBinding extends ItemFilterCheckboxBinding {
  public RvItemLocationFilterBinding(@NonNull FrameLayout rootView, @NonNull PepperCheckBox checkBox) {
    super(rootView, checkBox);
  }

  /**
   * Looks up each child in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static RvItemLocationFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterCb;
      PepperCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new RvItemLocationFilterBinding((FrameLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
