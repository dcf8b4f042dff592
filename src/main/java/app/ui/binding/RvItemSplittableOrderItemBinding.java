/*
 * Holds the views of one split bill item under a LinearLayout root: three text views, a progress
 * bar and an image. They are set once by the constructor and read through the public final fields.
 * getRoot returns the root with its LinearLayout type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One order item of a split bill: price, modifiers, name, a progress bar and the user who has it.
 */
public final class RvItemSplittableOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productModifiersTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView userIv;

  /**
   * Stores each argument as given; nothing is looked up or checked.
   */
  public RvItemSplittableOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView priceTv, @NonNull TextView productModifiersTv, @NonNull TextView productNameTv, @NonNull ProgressBar progressBar, @NonNull ImageView userIv) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.productModifiersTv = productModifiersTv;
    this.productNameTv = productNameTv;
    this.progressBar = progressBar;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
