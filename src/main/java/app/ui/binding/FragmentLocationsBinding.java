/*
 * Holds the views of the location search screen's layout as final fields. There is no inflate or
 * bind here, so a caller must resolve each view and pass it to the constructor. The constructor
 * stores every argument, then copies eight of them into second-name fields such as list and
 * resultsList, each holding the same reference as its source. getRoot returns the ConstraintLayout
 * handed in as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * View references for the location search screen (layout fragment_locations): the map container, the search
 * card, the bottom sheet with the results list, the search-around-area card and the location permission
 * rationale. Some views are also reached under a second name, which holds the same view.
 */
public final class FragmentLocationsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout here, although getRoot declares View as its return type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final MaterialCardView contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerParent;

  @NonNull
  public final ImageView dragPillIv;

  /**
   * One RecyclerView is reachable under three names: locationsList, list and resultsList.
   */
  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final FragmentContainerView mapViewContainer;

  @NonNull
  public final LinearLayout permissionsRationaleContainer;

  @NonNull
  public final PepperButton permissionsRationaleGrantBtn;

  @NonNull
  public final DefaultFontTextView permissionsRationaleTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView searchAroundAreaContainer;

  @NonNull
  public final PepperTextView searchAroundAreaTv;

  @NonNull
  public final MaterialCardView searchCardContainer;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final PepperEditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final DefaultFontTextView tvPlaceholder;

  /** The same view as {@link #locationsList}. */
  @NonNull
  public final RecyclerView list;

  /** The same view as {@link #locationsList}. */
  @NonNull
  public final RecyclerView resultsList;

  /** The same view as {@link #searchIv}. */
  @NonNull
  public final ImageView searchIcon;

  /** The same view as {@link #searchAroundAreaTv}. */
  @NonNull
  public final PepperTextView searchAroundAreaLabel;

  /** The same view as {@link #permissionsRationaleGrantBtn}. */
  @NonNull
  public final PepperButton locationBtn;

  /** The same view as {@link #permissionsRationaleTv}. */
  @NonNull
  public final DefaultFontTextView titleTv;

  /** The same view as {@link #tvPlaceholder}. */
  @NonNull
  public final DefaultFontTextView subtitleTv;

  /** The same view as {@link #dragPillIv}. */
  @NonNull
  public final ImageView actionBtn;

  public FragmentLocationsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearBtn, @NonNull MaterialCardView contentContainer, @NonNull CoordinatorLayout contentContainerParent, @NonNull ImageView dragPillIv, @NonNull RecyclerView locationsList, @NonNull FragmentContainerView mapViewContainer, @NonNull LinearLayout permissionsRationaleContainer, @NonNull PepperButton permissionsRationaleGrantBtn, @NonNull DefaultFontTextView permissionsRationaleTv, @NonNull ProgressBar progressBar, @NonNull MaterialCardView searchAroundAreaContainer, @NonNull PepperTextView searchAroundAreaTv, @NonNull MaterialCardView searchCardContainer, @NonNull LinearLayout searchContainer, @NonNull PepperEditText searchEt, @NonNull ImageView searchIv, @NonNull DefaultFontTextView tvPlaceholder) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.contentContainer = contentContainer;
    this.contentContainerParent = contentContainerParent;
    this.dragPillIv = dragPillIv;
    this.locationsList = locationsList;
    this.mapViewContainer = mapViewContainer;
    this.permissionsRationaleContainer = permissionsRationaleContainer;
    this.permissionsRationaleGrantBtn = permissionsRationaleGrantBtn;
    this.permissionsRationaleTv = permissionsRationaleTv;
    this.progressBar = progressBar;
    this.searchAroundAreaContainer = searchAroundAreaContainer;
    this.searchAroundAreaTv = searchAroundAreaTv;
    this.searchCardContainer = searchCardContainer;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.tvPlaceholder = tvPlaceholder;
    // The alias assignments run after all original fields are set and copy references from the
    // parameters. Each alias and its source field are therefore the same object, and because the
    // fields are final, no later call can split them.
    this.list = locationsList;
    this.resultsList = locationsList;
    this.searchIcon = searchIv;
    this.searchAroundAreaLabel = searchAroundAreaTv;
    this.locationBtn = permissionsRationaleGrantBtn;
    this.titleTv = permissionsRationaleTv;
    this.subtitleTv = tvPlaceholder;
    // actionBtn is dragPillIv under another name, not a separate view.
    this.actionBtn = dragPillIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
