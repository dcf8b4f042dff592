/*
 * Binding type for the locations-filter dialog layout that adds nothing to
 * FragmentLocationsFiltersBinding: its constructor passes every view on to the parent.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.FragmentLocationsFiltersBinding;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * The binding of layout dialog_locations_filter as its inflater makes it; the views are those of
 * {@link FragmentLocationsFiltersBinding}.
 */
public final class DialogLocationsFilterBinding extends FragmentLocationsFiltersBinding {
  /**
   * showMyLocalsContainer is the nested binding of the included checkbox row, not a plain view;
   * the arguments are passed to super in the same order they arrive.
   */
  public DialogLocationsFilterBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider, @NonNull PepperButton btnApply, @NonNull PepperButton btnCancel, @NonNull PepperButton btnClear, @NonNull NestedScrollView contentScrollView, @NonNull RecyclerView rvFilters, @NonNull RvItemLocationFilterBinding showMyLocalsContainer, @NonNull View topDivider, @NonNull CustomFontTextView tvTitle) {
    super(rootView, bottomDivider, btnApply, btnCancel, btnClear, contentScrollView, rvFilters, showMyLocalsContainer, topDivider, tvTitle);
  }
}
