/*
 * Adapts the search screen's views to the shared FilterScreenBinding shape, whose constructor
 * takes one more view than this one receives. Every view handed in is passed straight through in
 * the same order, and the one extra argument is found under the root while the arguments are
 * built.
 */
package binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BasketViewBinding;
import app.ui.binding.FilterScreenBinding;
import app.ui.binding.IncPreOrderFiltersBinding;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding of fragment_order_menu_search as OrderMenuSearchBindingInflater builds it: the
 * search screen's FilterScreenBinding, made from the views the inflater hands over. The inflater
 * finds the search container but does not pass it, so it is looked up again under its id.
 */
public final class FragmentOrderMenuSearchBinding extends FilterScreenBinding {

  public FragmentOrderMenuSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BadgeIconButton actionToolbarBtn, @NonNull ImageButton backBtn,
      @NonNull ImageButton clearBtn, @NonNull MaterialCardView contentContainer,
      @NonNull View contentOverlay, @NonNull IncPreOrderFiltersBinding incPreOrderFilters,
      @NonNull BasketViewBinding incViewBasketButton, @NonNull RecyclerView menuItemsRv,
      @NonNull LinearLayout placeholderContainer, @NonNull DefaultFontTextView placeholderTv,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView searchCardContainer,
      @NonNull PepperEditText searchEt, @NonNull ImageView searchIv,
      @NonNull View searchIvPlaceholder, @NonNull View touchInterceptor) {
    // The lookup runs while arguments are evaluated, before the superclass constructor, so it uses
    // the rootView parameter; findViewById checks the root and all its descendants, yields null
    // for an absent id, and a view under that id that is not a FrameLayout makes the cast throw
    // ClassCastException.
    super(rootView, actionToolbarBtn, backBtn, clearBtn, contentContainer, contentOverlay,
        incPreOrderFilters, incViewBasketButton, menuItemsRv, placeholderContainer, placeholderTv,
        progressBar, searchCardContainer, (FrameLayout) rootView.findViewById(R.id.searchContainer),
        searchEt, searchIv, searchIvPlaceholder, touchInterceptor);
  }
}
