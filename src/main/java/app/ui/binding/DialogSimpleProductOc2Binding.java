/*
 * Gives typed access to the simple product dialog's views: the title, the nutrition card and its
 * nutrition container, the quantity counter, and the add-to-basket and buy-now buttons. inflate
 * builds the layout and passes its root to bind. bind finds six children by id in a fixed order
 * and returns a binding, or throws a NullPointerException that names the first id it could not
 * find. Several views can be reached under more than one field name; each alias holds the same
 * object as its main field, so no alias points to a separate view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter;
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer;
import com.google.android.material.card.MaterialCardView;

/**
 * View references for the simple product dialog: title, nutrition card, quantity counter and the two buttons.
 */
public final class DialogSimpleProductOc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton addToBasketBtn;

  /** The same view as {@link #addToBasketBtn}. */
  @NonNull
  public final PepperButton addToBagBtn;

  /**
   * Together with titleTv, one of the two views that has no second name.
   */
  @NonNull
  public final PepperButton buyNowBtn;

  /**
   * The same card can be reached as nutritionCardContainer, cardMain and cardHeader, so styling it
   * through any of the three changes the one view.
   */
  @NonNull
  public final MaterialCardView nutritionCardContainer;

  /** The same view as {@link #nutritionCardContainer}. */
  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ProductNutritionsContainer nutritionContainer;

  /** The same view as {@link #nutritionContainer}. */
  @NonNull
  public final ProductNutritionsContainer productDetails;

  @NonNull
  public final PlusMinusCounter quantityCounter;

  /** The same view as {@link #quantityCounter}. */
  @NonNull
  public final PlusMinusCounter plusMinusCounter;

  @NonNull
  public final DefaultFontTextView titleTv;

  /** The layout's one card, which the dialog styles as its header card: {@link #nutritionCardContainer}. */
  @NonNull
  public final MaterialCardView cardHeader;

  /**
   * Seven arguments fill twelve fields: three views get one alias each, the card gets two, and
   * buyNowBtn and titleTv are stored once.
   */
  public DialogSimpleProductOc2Binding(@NonNull LinearLayout rootView, @NonNull PepperButton addToBasketBtn, @NonNull PepperButton buyNowBtn, @NonNull MaterialCardView nutritionCardContainer, @NonNull ProductNutritionsContainer nutritionContainer, @NonNull PlusMinusCounter quantityCounter, @NonNull DefaultFontTextView titleTv) {
    this.rootView = rootView;
    this.addToBasketBtn = addToBasketBtn;
    this.addToBagBtn = addToBasketBtn;
    this.buyNowBtn = buyNowBtn;
    this.nutritionCardContainer = nutritionCardContainer;
    this.cardMain = nutritionCardContainer;
    this.nutritionContainer = nutritionContainer;
    this.productDetails = nutritionContainer;
    this.quantityCounter = quantityCounter;
    this.plusMinusCounter = quantityCounter;
    this.titleTv = titleTv;
    // Points at the same card as cardMain, not at a separate header view.
    this.cardHeader = nutritionCardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleProductOc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but not attached, so the parent's layout parameters apply; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_simple_product_oc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static DialogSimpleProductOc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addToBasketBtn;
      PepperButton addToBasketBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketBtn == null) {
        break missingId;
      }

      id = R.id.buyNowBtn;
      PepperButton buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      // Looked up before nutritionContainer, so if both are missing the message names the card.
      id = R.id.nutritionCardContainer;
      MaterialCardView nutritionCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (nutritionCardContainer == null) {
        break missingId;
      }

      id = R.id.nutritionContainer;
      ProductNutritionsContainer nutritionContainer = ViewBindings.findChildViewById(rootView, id);
      if (nutritionContainer == null) {
        break missingId;
      }

      id = R.id.quantityCounter;
      PlusMinusCounter quantityCounter = ViewBindings.findChildViewById(rootView, id);
      if (quantityCounter == null) {
        break missingId;
      }

      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws a ClassCastException here.
      return new DialogSimpleProductOc2Binding((LinearLayout) rootView, addToBasketBtn, buyNowBtn, nutritionCardContainer, nutritionContainer, quantityCounter, titleTv);
    }
    // For example, with the five other views present and titleTv absent, id is R.id.titleTv, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
