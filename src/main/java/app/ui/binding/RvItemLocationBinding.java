/*
 * Builds the location row binding from an already inflated view. bind finds the six children by ID
 * in a fixed order and passes them to the constructor. The constructor hands them straight to
 * LocationItemBinding, so the fields this binding exposes come from that parent class. A missing
 * child makes bind throw a NullPointerException naming it instead of returning.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * The binding of layout rv_item_location as its inflater makes it; the views are those of
 * {@link LocationItemBinding}.
 */
public final class RvItemLocationBinding extends LocationItemBinding {
  public RvItemLocationBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView titleTv, @NonNull DefaultFontTextView addressTv, @NonNull LinearLayout distanceContainer, @NonNull ImageView distanceIv, @NonNull DefaultFontTextView distanceTv, @NonNull ImageView favIv) {
    // No state of its own: every view is stored by LocationItemBinding's constructor.
    super(rootView, titleTv, addressTv, distanceContainer, distanceIv, distanceTv, favIv);
  }

  /**
   * Looks up each child in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static RvItemLocationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup. The labeled block's break skips the return and leaves id on the
    // ID that came back null.
    int id;
    missingId: {
      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      DefaultFontTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // findChildViewById searches every descendant under the root's children, so views nested
      // inside distanceContainer are still found directly by their own IDs.
      id = R.id.distanceContainer;
      LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distanceIv;
      ImageView distanceIv = ViewBindings.findChildViewById(rootView, id);
      if (distanceIv == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      DefaultFontTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.favIv;
      ImageView favIv = ViewBindings.findChildViewById(rootView, id);
      if (favIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the constructor's
      // parameter type.
      return new RvItemLocationBinding((LinearLayout) rootView, titleTv, addressTv, distanceContainer, distanceIv, distanceTv, favIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
