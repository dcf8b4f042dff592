/*
 * Holds the views of one search result row under a ConstraintLayout root. The constructor stores
 * each view it is given; nothing here looks views up. getRoot returns the root as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * View references for a location row of the location search list (layout rv_item_location_picker): title,
 * open state, distance with its icon, directions and call buttons, favourite and arrow icons.
 */
public final class RvItemLocationPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final DefaultFontTextView callBtn;

  @NonNull
  public final DefaultFontTextView directionsBtn;

  @NonNull
  public final ImageView distanceIv;

  @NonNull
  public final DefaultFontTextView distanceTv;

  @NonNull
  public final ImageView favIv;

  @NonNull
  public final DefaultFontTextView openStateTv;

  /**
   * The title is a CustomFontTextView, while the other text fields are DefaultFontTextView.
   */
  @NonNull
  public final CustomFontTextView titleTv;

  /**
   * Each argument is stored as passed. The views are not checked against the root's children.
   */
  public RvItemLocationPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv, @NonNull DefaultFontTextView callBtn, @NonNull DefaultFontTextView directionsBtn, @NonNull ImageView distanceIv, @NonNull DefaultFontTextView distanceTv, @NonNull ImageView favIv, @NonNull DefaultFontTextView openStateTv, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.callBtn = callBtn;
    this.directionsBtn = directionsBtn;
    this.distanceIv = distanceIv;
    this.distanceTv = distanceTv;
    this.favIv = favIv;
    this.openStateTv = openStateTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns View rather than ConstraintLayout, so a caller needing layout-specific methods reads
   * rootView instead.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
