/*
 * Holds references to the views of the menu search screen. The constructor takes eighteen views,
 * stores each under its first name, then assigns the second-name fields to those same objects.
 * Some views have more than one second name: backBtn is also backIcon and closeButton, menuItemsRv
 * is also resultsList and recyclerView, and placeholderTv is also noResultsText and
 * emptyStateText. Whoever constructs it must supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

/**
 * View references of the pre-order menu search screen (layout fragment_order_menu_search), taking
 * the views in the order its inflater finds them. The search fragment and its callbacks read some
 * views under a second name; each such field holds the same view as the one it stands for.
 */
public class FilterScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * actionToolbarBtn, placeholderContainer, progressBar, searchContainer and searchEt have no
   * second name and are reached only through these fields.
   */
  @NonNull
  public final BadgeIconButton actionToolbarBtn;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final MaterialCardView contentContainer;

  @NonNull
  public final View contentOverlay;

  /**
   * incPreOrderFilters and incViewBasketButton are bindings of included layouts, not views; their
   * own fields reach the children inside.
   */
  @NonNull
  public final IncPreOrderFiltersBinding incPreOrderFilters;

  @NonNull
  public final BasketViewBinding incViewBasketButton;

  @NonNull
  public final RecyclerView menuItemsRv;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final DefaultFontTextView placeholderTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView searchCardContainer;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final PepperEditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final View searchIvPlaceholder;

  @NonNull
  public final View touchInterceptor;

  // Second names: the back button closes the search; the touch interceptor is the search area the
  // fragment listens on; the content card holds the results or the empty state.
  @NonNull
  public final ImageButton backIcon;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final IncPreOrderFiltersBinding filters;

  @NonNull
  public final BasketViewBinding basketView;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * resultsList and recyclerView both hold menuItemsRv, so an adapter set through either is the
   * one seen through the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultFontTextView noResultsText;

  @NonNull
  public final DefaultFontTextView emptyStateText;

  /**
   * emptyStateCard is contentContainer, so hiding the empty-state card also hides whatever else
   * that container holds.
   */
  @NonNull
  public final MaterialCardView emptyStateCard;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View searchArea;

  /**
   * The CoordinatorLayout root typed as ViewGroup, for callers that need only ViewGroup methods.
   */
  @NonNull
  public final ViewGroup rootLayout;

  // The search card opens in a circular reveal centred on the search icon's placeholder.
  @NonNull
  public final View revealAnchor;

  /**
   * Parameter order follows the layout's lookup order; several share the View or ImageButton type,
   * so swapped arguments compile but bind the wrong views.
   */
  public FilterScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BadgeIconButton actionToolbarBtn, @NonNull ImageButton backBtn,
      @NonNull ImageButton clearBtn, @NonNull MaterialCardView contentContainer,
      @NonNull View contentOverlay, @NonNull IncPreOrderFiltersBinding incPreOrderFilters,
      @NonNull BasketViewBinding incViewBasketButton, @NonNull RecyclerView menuItemsRv,
      @NonNull LinearLayout placeholderContainer, @NonNull DefaultFontTextView placeholderTv,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView searchCardContainer,
      @NonNull FrameLayout searchContainer, @NonNull PepperEditText searchEt,
      @NonNull ImageView searchIv, @NonNull View searchIvPlaceholder,
      @NonNull View touchInterceptor) {
    this.rootView = rootView;
    this.actionToolbarBtn = actionToolbarBtn;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.contentContainer = contentContainer;
    this.contentOverlay = contentOverlay;
    this.incPreOrderFilters = incPreOrderFilters;
    this.incViewBasketButton = incViewBasketButton;
    this.menuItemsRv = menuItemsRv;
    this.placeholderContainer = placeholderContainer;
    this.placeholderTv = placeholderTv;
    this.progressBar = progressBar;
    this.searchCardContainer = searchCardContainer;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchIvPlaceholder = searchIvPlaceholder;
    this.touchInterceptor = touchInterceptor;
    // backIcon and closeButton are both backBtn; a view holds one click listener, so setting one
    // through either name replaces a listener set through the other.
    this.backIcon = backBtn;
    this.closeButton = backBtn;
    this.clearButton = clearBtn;
    this.overlay = contentOverlay;
    this.filters = incPreOrderFilters;
    this.basketView = incViewBasketButton;
    this.resultsList = menuItemsRv;
    this.recyclerView = menuItemsRv;
    // noResultsText and emptyStateText both hold placeholderTv, so the last text written through
    // any of the three names is what shows.
    this.noResultsText = placeholderTv;
    this.emptyStateText = placeholderTv;
    this.emptyStateCard = contentContainer;
    this.searchCard = searchCardContainer;
    this.searchIcon = searchIv;
    this.searchArea = touchInterceptor;
    this.rootLayout = rootView;
    this.revealAnchor = searchIvPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout typed as plain View; rootView or rootLayout give the narrower
    // types.
    return rootView;
  }
}
