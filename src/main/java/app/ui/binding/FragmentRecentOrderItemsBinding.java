package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * The items of a recent order: title, the list, a nutrition note and the add-to-basket and buy-now buttons.
 */
public final class FragmentRecentOrderItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton addToBasketBtn;

  @NonNull
  public final PepperButton buyNowBtn;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final DefaultFontTextView nutritionNoteTv;

  @NonNull
  public final CustomFontTextView titleTv;

  /** The same view as {@link #addToBasketBtn}. */
  @NonNull
  public final PepperButton cancelButton;

  /** The same view as {@link #buyNowBtn}. */
  @NonNull
  public final PepperButton confirmButton;

  /** The same view as {@link #itemsRv}. */
  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as {@link #nutritionNoteTv}. */
  @NonNull
  public final DefaultFontTextView subtitleText;

  /** The same view as {@link #titleTv}. */
  @NonNull
  public final CustomFontTextView titleText;

  public FragmentRecentOrderItemsBinding(@NonNull LinearLayout rootView, @NonNull PepperButton addToBasketBtn, @NonNull PepperButton buyNowBtn, @NonNull RecyclerView itemsRv, @NonNull DefaultFontTextView nutritionNoteTv, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.addToBasketBtn = addToBasketBtn;
    this.buyNowBtn = buyNowBtn;
    this.itemsRv = itemsRv;
    this.nutritionNoteTv = nutritionNoteTv;
    this.titleTv = titleTv;
    this.cancelButton = addToBasketBtn;
    this.confirmButton = buyNowBtn;
    this.recyclerView = itemsRv;
    this.subtitleText = nutritionNoteTv;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
