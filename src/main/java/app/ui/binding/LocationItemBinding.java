/*
 * Holds final references to the seven views of one location row, root included. There is no
 * inflate or bind here, so an instance comes only from the constructor, whose caller must already
 * have found every view; only the @NonNull annotations state that none may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * View references for a location row of the location choice dialog (layout rv_item_location): title,
 * address, distance with its icon and the favourite icon.
 */
public class LocationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView titleTv;

  @NonNull
  public final DefaultFontTextView addressTv;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final ImageView distanceIv;

  @NonNull
  public final DefaultFontTextView distanceTv;

  @NonNull
  public final ImageView favIv;

  /**
   * Each argument goes to the field of the same name with no aliasing. Arguments of the same type,
   * such as titleTv and addressTv, can be swapped by a caller without any error.
   */
  public LocationItemBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView titleTv, @NonNull DefaultFontTextView addressTv, @NonNull LinearLayout distanceContainer, @NonNull ImageView distanceIv, @NonNull DefaultFontTextView distanceTv, @NonNull ImageView favIv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.addressTv = addressTv;
    this.distanceContainer = distanceContainer;
    this.distanceIv = distanceIv;
    this.distanceTv = distanceTv;
    this.favIv = favIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
