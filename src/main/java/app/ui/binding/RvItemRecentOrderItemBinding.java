/*
 * Holds the views of one item row in a recent order, under a LinearLayout root. The constructor
 * stores each view as given, and getRoot returns that root with its LinearLayout type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * One item of a recent order: a checkbox, a divider, the price, modifiers, title and quantity.
 */
public final class RvItemRecentOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Declared as a plain View; nothing here depends on its concrete type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DefaultFontTextView priceTv;

  @NonNull
  public final DefaultFontTextView productModifiersTv;

  @NonNull
  public final DefaultFontTextView productTitleTv;

  @NonNull
  public final DefaultFontTextView quantityTv;

  /**
   * No lookup happens here; every parameter goes straight into its final field.
   */
  public RvItemRecentOrderItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull View divider, @NonNull DefaultFontTextView priceTv, @NonNull DefaultFontTextView productModifiersTv, @NonNull DefaultFontTextView productTitleTv, @NonNull DefaultFontTextView quantityTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.priceTv = priceTv;
    this.productModifiersTv = productModifiersTv;
    this.productTitleTv = productTitleTv;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
