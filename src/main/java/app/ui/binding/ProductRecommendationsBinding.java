/*
 * Holds direct references to the views of the product recommendation screen, so callers reach them
 * without lookups. The constructor is the only way to fill the binding. It stores each view it is
 * given, then points four second names at four of those views. Because the fields are final,
 * background, productNameTv, descriptionTv and addButton always reach the same objects as
 * rootView, productTitleTv, productDescriptionTv and submitBtn.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The product recommendation screen: title and subtitle, the recommendation info card, the recommended product card with its image, texts and counter, and the add button.
 */
public final class ProductRecommendationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final DefaultFontTextView defaultRecommendationMessageTv;

  @NonNull
  public final View divider;

  @NonNull
  public final DefaultFontTextView infoBodyTv;

  @NonNull
  public final MaterialCardView infoContainer;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final DefaultFontTextView infoTitleTv;

  @NonNull
  public final DefaultFontTextView nutritionNoteTv;

  @NonNull
  public final MaterialCardView productContainer;

  @NonNull
  public final TextView productDescriptionTv;

  @NonNull
  public final ShapeableImageView productIv;

  @NonNull
  public final TextView productTitleTv;

  @NonNull
  public final PlusMinusCounter quantityCounter;

  @NonNull
  public final PepperButton submitBtn;

  @NonNull
  public final CustomFontTextView subtitleTv;

  @NonNull
  public final CustomFontTextView titleTv;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final LinearLayout background;

  /** The same view as {@link #productTitleTv}. */
  @NonNull
  public final TextView productNameTv;

  /** The same view as {@link #productDescriptionTv}. */
  @NonNull
  public final TextView descriptionTv;

  /** The same view as {@link #submitBtn}. */
  @NonNull
  public final PepperButton addButton;

  /**
   * No lookup or check happens here. Each argument is stored as given, so the binding is only as
   * consistent as the views the caller hands in.
   */
  public ProductRecommendationsBinding(LinearLayout rootView, TextView caloriesTv, DefaultFontTextView defaultRecommendationMessageTv, View divider, DefaultFontTextView infoBodyTv, MaterialCardView infoContainer, ImageView infoIv, DefaultFontTextView infoTitleTv, DefaultFontTextView nutritionNoteTv, MaterialCardView productContainer, TextView productDescriptionTv, ShapeableImageView productIv, TextView productTitleTv, PlusMinusCounter quantityCounter, PepperButton submitBtn, CustomFontTextView subtitleTv, CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.caloriesTv = caloriesTv;
    this.defaultRecommendationMessageTv = defaultRecommendationMessageTv;
    this.divider = divider;
    this.infoBodyTv = infoBodyTv;
    this.infoContainer = infoContainer;
    this.infoIv = infoIv;
    this.infoTitleTv = infoTitleTv;
    this.nutritionNoteTv = nutritionNoteTv;
    this.productContainer = productContainer;
    this.productDescriptionTv = productDescriptionTv;
    this.productIv = productIv;
    this.productTitleTv = productTitleTv;
    this.quantityCounter = quantityCounter;
    this.submitBtn = submitBtn;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    // The alias fields are set from the parameters, not found again, so each is the same object as
    // its partner. For example, text set through productNameTv shows in productTitleTv too.
    this.background = rootView;
    this.productNameTv = productTitleTv;
    this.descriptionTv = productDescriptionTv;
    this.addButton = submitBtn;
  }

  /**
   * Returns the LinearLayout type rather than View, which the ViewBinding contract allows as a
   * covariant return, so callers get the layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
