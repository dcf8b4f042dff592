package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the locations filter dialog (layout dialog_locations_filter): title, the tag groups
 * list in its scroll view, the my-locations row, the two dividers and the apply, cancel and clear buttons.
 * Some views are also reached under a second name, which holds the same view.
 */
public class FragmentLocationsFiltersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final PepperButton btnApply;

  @NonNull
  public final PepperButton btnCancel;

  @NonNull
  public final PepperButton btnClear;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final ItemFilterCheckboxBinding showMyLocalsContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CustomFontTextView tvTitle;

  /** The same view as {@link #btnApply}. */
  @NonNull
  public final PepperButton applyButton;

  /** The same view as {@link #btnCancel}. */
  @NonNull
  public final PepperButton closeButton;

  /** The same view as {@link #btnClear}. */
  @NonNull
  public final PepperButton clearButton;

  /** The same view as {@link #rvFilters}. */
  @NonNull
  public final RecyclerView filterGroupsRv;

  /** The same view as {@link #showMyLocalsContainer}. */
  @NonNull
  public final ItemFilterCheckboxBinding myLocationsFilter;

  /** The same view as {@link #tvTitle}. */
  @NonNull
  public final CustomFontTextView titleTv;

  /** The same view as {@link #contentScrollView}. */
  @NonNull
  public final NestedScrollView scrollView;

  public FragmentLocationsFiltersBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider, @NonNull PepperButton btnApply, @NonNull PepperButton btnCancel, @NonNull PepperButton btnClear, @NonNull NestedScrollView contentScrollView, @NonNull RecyclerView rvFilters, @NonNull ItemFilterCheckboxBinding showMyLocalsContainer, @NonNull View topDivider, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.contentScrollView = contentScrollView;
    this.rvFilters = rvFilters;
    this.showMyLocalsContainer = showMyLocalsContainer;
    this.topDivider = topDivider;
    this.tvTitle = tvTitle;
    this.applyButton = btnApply;
    this.closeButton = btnCancel;
    this.clearButton = btnClear;
    this.filterGroupsRv = rvFilters;
    this.myLocationsFilter = showMyLocalsContainer;
    this.titleTv = tvTitle;
    this.scrollView = contentScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
