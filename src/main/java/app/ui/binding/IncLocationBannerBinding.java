/*
 * Holds typed references to the location banner's four child views and builds them from the
 * inc_location_banner layout. inflate creates the view tree and passes it to bind, which finds
 * each child by id and stops at the first one absent. The returned binding wraps those exact view
 * objects and returns the layout's root from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * View references for the included location banner: its image, and over it the location's title and address.
 */
public final class IncLocationBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DefaultFontTextView address;

  @NonNull
  public final ImageView imageView;

  /**
   * The layer holding the title and address according to the overview; this class stores it but
   * does not check that nesting.
   */
  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final DefaultFontTextView title;

  public IncLocationBannerBinding(@NonNull FrameLayout rootView, @NonNull DefaultFontTextView address, @NonNull ImageView imageView, @NonNull LinearLayout overlay, @NonNull DefaultFontTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.imageView = imageView;
    this.overlay = overlay;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false and attaches by hand, so the returned root is the banner
   * itself; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static IncLocationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_location_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static IncLocationBannerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the message can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.address;
      // No explicit cast: the generic return type is inferred from the variable, so a view of
      // another class with this id fails at this assignment with ClassCastException.
      DefaultFontTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlay;
      LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.title;
      DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a FrameLayout or this cast
      // throws.
      return new IncLocationBannerBinding((FrameLayout) rootView, address, imageView, overlay, title);
    }
    // For example, if title alone is missing, address, imageView and overlay are found, id is
    // R.id.title, and the message ends with the full resource name of title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
