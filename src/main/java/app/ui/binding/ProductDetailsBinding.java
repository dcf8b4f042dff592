/*
 * Holds the product details screen's views in final fields for the screen code to read, each set
 * once by the constructor. No inflate or bind is declared here, so whatever builds the binding
 * must pass every view itself, in the constructor's order. getRoot hands back the
 * CoordinatorLayout passed as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioCardView;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter;
import com.elnono.tenants.tenantname.ui.customViews.prod_variant_picker.ProductVariantPickerContainer;
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer;
import com.elnono.tenants.tenantname.ui.customViews.v4.CustomProductVisualiserImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The product details screen: image and visualisation, title and descriptions, tags, allergens and nutrition, the variant picker, the customisations list, the quantity counter and the add-to-basket and buy-now buttons.
 */
public final class ProductDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PepperButton addToBasketBtn;

  @NonNull
  public final DefaultFontTextView allergenMessageTv;

  @NonNull
  public final ChipGroup allergensChipGroup;

  /**
   * A ConstraintLayout Group is not drawn itself; its visibility is applied to the views it
   * references, so changing the visibility of this one field shows or hides all of them together.
   */
  @NonNull
  public final Group allergensContainerGroup;

  @NonNull
  public final DefaultFontTextView allergensLabelTv;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final PepperButton buyNowBtn;

  @NonNull
  public final MaterialCardView contentContainer;

  /**
   * Typed as plain View, so only View methods such as visibility or alpha are available through
   * this field.
   */
  @NonNull
  public final View contentOverlay;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final CustomProductVisualiserImageView customProductVisualisationIv;

  @NonNull
  public final AspectRatioCardView customProductVisualisationPadding;

  @NonNull
  public final RecyclerView customisationsRv;

  @NonNull
  public final MaterialCardView customiseCard;

  @NonNull
  public final MaterialCardView descriptionCard;

  @NonNull
  public final View divider;

  @NonNull
  public final View expandedDetailsDivider;

  @NonNull
  public final DefaultFontTextView longDescription;

  /**
   * A DefaultFontTextView, not a PepperButton like addToBasketBtn and buyNowBtn, so only TextView
   * methods reach it through this field.
   */
  @NonNull
  public final DefaultFontTextView moreInfoBtn;

  @NonNull
  public final ProductNutritionsContainer nutritionsContainer;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final PlusMinusCounter quantityCounter;

  @NonNull
  public final DefaultFontTextView shortDescription;

  @NonNull
  public final ChipGroup tagsChipGroup;

  /**
   * The same kind of Group as allergensContainerGroup, acting on the views it references in one
   * step.
   */
  @NonNull
  public final Group tagsContainerGroup;

  @NonNull
  public final DefaultFontTextView tagsLabelTv;

  /**
   * A CustomFontTextView, unlike every other text field here, which are all DefaultFontTextView,
   * so code that sets text on this field works with a different class.
   */
  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProductVariantPickerContainer variantPickerContainer;

  /**
   * Parameters after rootView run in case-sensitive alphabetical order of their names. Many share
   * a type (DefaultFontTextView, MaterialCardView, ChipGroup, Group), so a caller that swaps two
   * of the same type still compiles but binds the wrong views.
   */
  public ProductDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull PepperButton addToBasketBtn, @NonNull DefaultFontTextView allergenMessageTv, @NonNull ChipGroup allergensChipGroup, @NonNull Group allergensContainerGroup, @NonNull DefaultFontTextView allergensLabelTv, @NonNull LinearLayout buttonsContainer, @NonNull PepperButton buyNowBtn, @NonNull MaterialCardView contentContainer, @NonNull View contentOverlay, @NonNull NestedScrollView contentScrollView, @NonNull CustomProductVisualiserImageView customProductVisualisationIv, @NonNull AspectRatioCardView customProductVisualisationPadding, @NonNull RecyclerView customisationsRv, @NonNull MaterialCardView customiseCard, @NonNull MaterialCardView descriptionCard, @NonNull View divider, @NonNull View expandedDetailsDivider, @NonNull DefaultFontTextView longDescription, @NonNull DefaultFontTextView moreInfoBtn, @NonNull ProductNutritionsContainer nutritionsContainer, @NonNull LinearLayout parentContainer, @NonNull ShapeableImageView productImage, @NonNull PlusMinusCounter quantityCounter, @NonNull DefaultFontTextView shortDescription, @NonNull ChipGroup tagsChipGroup, @NonNull Group tagsContainerGroup, @NonNull DefaultFontTextView tagsLabelTv, @NonNull CustomFontTextView title, @NonNull Toolbar toolbar, @NonNull ProductVariantPickerContainer variantPickerContainer) {
    // Each argument is stored as given, with no null check, so the fields' non-null contract rests
    // on the caller.
    this.rootView = rootView;
    this.addToBasketBtn = addToBasketBtn;
    this.allergenMessageTv = allergenMessageTv;
    this.allergensChipGroup = allergensChipGroup;
    this.allergensContainerGroup = allergensContainerGroup;
    this.allergensLabelTv = allergensLabelTv;
    this.buttonsContainer = buttonsContainer;
    this.buyNowBtn = buyNowBtn;
    this.contentContainer = contentContainer;
    this.contentOverlay = contentOverlay;
    this.contentScrollView = contentScrollView;
    this.customProductVisualisationIv = customProductVisualisationIv;
    this.customProductVisualisationPadding = customProductVisualisationPadding;
    this.customisationsRv = customisationsRv;
    this.customiseCard = customiseCard;
    this.descriptionCard = descriptionCard;
    this.divider = divider;
    this.expandedDetailsDivider = expandedDetailsDivider;
    this.longDescription = longDescription;
    this.moreInfoBtn = moreInfoBtn;
    this.nutritionsContainer = nutritionsContainer;
    this.parentContainer = parentContainer;
    this.productImage = productImage;
    this.quantityCounter = quantityCounter;
    this.shortDescription = shortDescription;
    this.tagsChipGroup = tagsChipGroup;
    this.tagsContainerGroup = tagsContainerGroup;
    this.tagsLabelTv = tagsLabelTv;
    this.title = title;
    this.toolbar = toolbar;
    this.variantPickerContainer = variantPickerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout stored as rootView, the same object on every call.
    return rootView;
  }
}
