/*
 * Binds one recent-order row from rv_item_menu_recent_orders: a LinearLayout with title, subtitle,
 * date and price texts and an image button. inflate builds the tree and calls bind, which checks
 * the five children one by one and constructs the binding only when all exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * One recent order in the menu: its title, subtitle, date, price and an add-to-basket button.
 */
public final class BasketItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView titleTv;

  @NonNull
  public final DefaultFontTextView subtitleTv;

  @NonNull
  public final DefaultFontTextView dateTv;

  @NonNull
  public final DefaultFontTextView priceTv;

  @NonNull
  public final ImageButton addToBasketBtn;

  /**
   * Arguments follow the same order as the lookups in bind: title, subtitle, date, price, button.
   */
  public BasketItemBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView titleTv, @NonNull DefaultFontTextView subtitleTv, @NonNull DefaultFontTextView dateTv, @NonNull DefaultFontTextView priceTv, @NonNull ImageButton addToBasketBtn) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.dateTv = dateTv;
    this.priceTv = priceTv;
    this.addToBasketBtn = addToBasketBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters built from
    // parent, while attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.rv_item_menu_recent_orders, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static BasketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the first missing child is reported: if dateTv and priceTv were both absent, the
      // exception names dateTv and priceTv is never searched for.
      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.subtitleTv;
      DefaultFontTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }
      id = R.id.dateTv;
      DefaultFontTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }
      id = R.id.priceTv;
      DefaultFontTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }
      id = R.id.addToBasketBtn;
      ImageButton addToBasketBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketBtn == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only here, after all five lookups have succeeded.
      return new BasketItemBinding((LinearLayout) rootView, titleTv, subtitleTv, dateTv, priceTv, addToBasketBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
