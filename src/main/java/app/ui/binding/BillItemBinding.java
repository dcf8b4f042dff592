/*
 * Holds the views of one bill line under a LinearLayout root; instances come only from the
 * constructor, as this class defines no inflate or bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * One bill line: the count, the product name, its modifiers and the price.
 */
public final class BillItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView counterTv;

  @NonNull
  public final DefaultFontTextView priceTv;

  @NonNull
  public final DefaultFontTextView productModifiersTv;

  @NonNull
  public final DefaultFontTextView productNameTv;

  /**
   * The texts are taken in the order counter, price, modifiers, name, not the order the class
   * comment lists them in, so arguments must follow this signature.
   */
  public BillItemBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView counterTv, @NonNull DefaultFontTextView priceTv, @NonNull DefaultFontTextView productModifiersTv, @NonNull DefaultFontTextView productNameTv) {
    this.rootView = rootView;
    this.counterTv = counterTv;
    this.priceTv = priceTv;
    this.productModifiersTv = productModifiersTv;
    this.productNameTv = productNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
