package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * The category groups screen of the pre-order menu: the header and filters, the list of groups with its overlay and placeholder, a progress bar and the basket button.
 */
public final class FragmentPreorderMenuCategoriesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView categoryGroupsRv;

  @NonNull
  public final MaterialCardView contentContainer;

  @NonNull
  public final View contentOverlay;

  @NonNull
  public final IncPreOrderFiltersBinding incPreOrderFilters;

  @NonNull
  public final IncPreOrderHeaderBinding incPreOrderHeaderContainer;

  @NonNull
  public final BasketViewBinding basketView;

  @NonNull
  public final DefaultFontTextView placeholderTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView viewBasketButtonParent;

  /** The same view as {@link #categoryGroupsRv}. */
  @NonNull
  public final RecyclerView categoriesList;

  /** The same view as {@link #contentOverlay}. */
  @NonNull
  public final View dimOverlay;

  /** The same view as {@link #contentContainer}. */
  @NonNull
  public final MaterialCardView menuCard;

  /** The header's title (the same view as incPreOrderHeaderContainer's titleTv). */
  @NonNull
  public final DefaultFontTextView menuTitle;

  public FragmentPreorderMenuCategoriesBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView categoryGroupsRv, @NonNull MaterialCardView contentContainer, @NonNull View contentOverlay, @NonNull IncPreOrderFiltersBinding incPreOrderFilters, @NonNull IncPreOrderHeaderBinding incPreOrderHeaderContainer, @NonNull BasketViewBinding basketView, @NonNull DefaultFontTextView placeholderTv, @NonNull ProgressBar progressBar, @NonNull MaterialCardView viewBasketButtonParent) {
    this.rootView = rootView;
    this.categoryGroupsRv = categoryGroupsRv;
    this.contentContainer = contentContainer;
    this.contentOverlay = contentOverlay;
    this.incPreOrderFilters = incPreOrderFilters;
    this.incPreOrderHeaderContainer = incPreOrderHeaderContainer;
    this.basketView = basketView;
    this.placeholderTv = placeholderTv;
    this.progressBar = progressBar;
    this.viewBasketButtonParent = viewBasketButtonParent;
    this.categoriesList = categoryGroupsRv;
    this.dimOverlay = contentOverlay;
    this.menuCard = contentContainer;
    this.menuTitle = incPreOrderHeaderContainer.titleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
