/*
 * Binds one row of the rv_item_menu_item_oc2 layout to final fields for the menu list code.
 * inflate builds the row detached, optionally adds it to a parent, and passes its root to bind.
 * bind looks up seven children by id and constructs the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One product of the menu: title, description, price, image, the quantity already in the basket, a background and the tag images.
 */
public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView title;

  @NonNull
  public final DefaultFontTextView description;

  @NonNull
  public final DefaultFontTextView price;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final DefaultFontTextView basketQuantityTv;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final LinearLayout tagsImagesList;

  public ProductItemBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView title, @NonNull DefaultFontTextView description, @NonNull DefaultFontTextView price, @NonNull ShapeableImageView productImage, @NonNull DefaultFontTextView basketQuantityTv, @NonNull ImageView backgroundIv, @NonNull LinearLayout tagsImagesList) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.price = price;
    this.productImage = productImage;
    this.basketQuantityTv = basketQuantityTv;
    this.backgroundIv = backgroundIv;
    this.tagsImagesList = tagsImagesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root, which bind casts to LinearLayout; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.rv_item_menu_item_oc2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw after the block names the right view.
    int id;
    missingId: {
      // Worked case: title, description and price are found but productImage is not. The break
      // leaves id as R.id.productImage, so only that name appears in the message and the last
      // three views are never looked up.
      id = R.id.title;
      DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      DefaultFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.price;
      DefaultFontTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.productImage;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }
      id = R.id.basketQuantityTv;
      DefaultFontTextView basketQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (basketQuantityTv == null) {
        break missingId;
      }
      id = R.id.backgroundIv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }
      id = R.id.tagsImagesList;
      LinearLayout tagsImagesList = ViewBindings.findChildViewById(rootView, id);
      if (tagsImagesList == null) {
        break missingId;
      }
      // Arguments match the constructor by position. title, description, price and
      // basketQuantityTv share one type, so swapping any of them would still compile. The
      // LinearLayout cast fails with ClassCastException if rootView is another class.
      return new ProductItemBinding((LinearLayout) rootView, title, description, price, productImage, basketQuantityTv, backgroundIv, tagsImagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
