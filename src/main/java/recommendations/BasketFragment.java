/*
 * Shows a bottom sheet offering a recommended product next to a trigger product from the basket,
 * and resolves a Maybe when the user adds that product or closes the sheet. ClickListener fills
 * the arguments Bundle and stores an EmitterHolder here before showing the sheet. initViews reads
 * those arguments, styles the views and lays them out by recommendation type. onAddClick emits the
 * related product with the counter's count. onCancel and onDismiss both run handleDismiss, which
 * completes the Maybe empty and logs a dismiss event, and the shared dismissed flag lets only the
 * first of these paths report.
 */
package recommendations;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.g1_2;

import com.squareup.picasso.Transformation;

import com.google.android.material.datepicker.q_2;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import kotlin.jvm.functions.Function3;

import app.checkin.Analytics;
import app.checkout.CurrencyFormat;
import app.modules.ComponentStyler;
import app.order.ProductUtils;
import app.ui.binding.ProductRecommendationsBinding;
import app.ui.recommendations.ProductRecommendationsInflater;
import app.util.MiscUtils;

import animation.RequestType;

import java.io.Serializable;


import basket.BasketProduct;
import basket.NutritionInfo;

import utils.ViewUtils;

import debugconfig.Extensions;
import kotlin.text.StringsKt;
import regex.StringOps;

public final class BasketFragment extends HiltViewBindingFragment<ProductRecommendationsBinding> {
    public final String screenName = "ProductRecommendationDialog";
    /**
     * Set by ClickListener before show() and cleared in onDestroy; while it is null, neither
     * handleDismiss nor onAddClick reaches the Maybe.
     */
    public EmitterHolder emitterHolder;
    /**
     * Set by the first of handleDismiss or onAddClick, so a later dismissal neither completes the
     * Maybe again nor logs a dismiss event.
     */
    public boolean dismissed;
    /**
     * Stays null when initViews rejects its arguments; handleDismiss then treats the type as 0 and
     * logs nothing.
     */
    public ProductRecommendation recommendation;
    /**
     * Optional; when absent the product card is hidden, and the add layout closes the sheet.
     */
    public BasketProduct relatedProduct;

    /**
     * Returns the screen name, also used as the fragment tag.
     */
    @Override
    public final String getScreenName() {
        return screenName;
    }

    /**
     * getInflater hands the returned function to the base dialog to build
     * ProductRecommendationsBinding.
     */
    @Override
    public final Function3 getAnalyticsEvent() {
        return ProductRecommendationsInflater.INSTANCE;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the holder keeps any later handleDismiss or onAddClick from reaching the
        // emitter.
        emitterHolder = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        handleDismiss();
    }

    /**
     * Android calls onCancel and then onDismiss when the sheet is cancelled, so handleDismiss can
     * run twice; its dismissed flag makes the second call a no-op.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        handleDismiss();
    }


    @Override
    public final void initViews() {
        Bundle arguments = getArguments();
        Serializable rawRecommendation = arguments != null ? arguments.getSerializable("recommendation") : null;
        ProductRecommendation currentRecommendation = rawRecommendation instanceof ProductRecommendation ? (ProductRecommendation) rawRecommendation : null;

        Bundle triggerArgs = getArguments();
        Parcelable rawTrigger = triggerArgs != null ? triggerArgs.getParcelable("triggerProduct") : null;
        BasketProduct triggerProduct = rawTrigger instanceof BasketProduct ? (BasketProduct) rawTrigger : null;

        // Each argument is read afresh from getArguments(). A missing recommendation or trigger
        // product, or a raw recommendation type of 3, closes the sheet before any view is touched.
        if (currentRecommendation == null || currentRecommendation.getType() == 3 || triggerProduct == null) {
            dismissAllowingStateLoss();
            return;
        }

        recommendation = currentRecommendation;

        Bundle countArgs = getArguments();
        // Quantity defaults to 1 when the key or the whole Bundle is missing.
        int quantity = countArgs != null ? countArgs.getInt("initCount", 1) : 1;

        Bundle relatedArgs = getArguments();
        Parcelable rawRelated = relatedArgs != null ? relatedArgs.getParcelable("relatedProduct") : null;
        relatedProduct = rawRelated instanceof BasketProduct ? (BasketProduct) rawRelated : null;

        ProductRecommendationsBinding uiBinding = (ProductRecommendationsBinding) getBinding();

        // Style UI elements
        ComponentStyler styler = getUiDecorator();
        styler.styleSecondaryText(uiBinding.titleTv);
        styler.styleSecondaryText(uiBinding.subtitleTv);
        styler.styleBackgroundView(uiBinding.background);
        styler.styleCardBorder(uiBinding.infoContainer, true);
        styler.styleSecondaryText(uiBinding.infoTitleTv);
        styler.styleTextView(uiBinding.infoBodyTv);
        styler.styleCardBorder(uiBinding.productContainer, true);
        styler.styleTextView(uiBinding.productNameTv);
        styler.styleTextView(uiBinding.descriptionTv);
        styler.styleTextView(uiBinding.caloriesTv);
        styler.styleTextView(uiBinding.nutritionNoteTv);
        styler.styleShapeableImage(uiBinding.productIv);
        styler.stylePlusMinusCounter(uiBinding.quantityCounter);
        // These two run after stylePlusMinusCounter, so their elevation and stroke colour override
        // whatever it applied.
        uiBinding.quantityCounter.setElevation(0f);
        uiBinding.quantityCounter.applyStrokeColor(styler.getStrokeColor());
        styler.stylePrimaryButton(uiBinding.addButton);

        // Load recommendation image if available
        String recommendationImage = currentRecommendation.getImageUrl();
        // A null or blank URL hides the info image and clears its bitmap.
        if (recommendationImage == null || StringOps.isBlank(recommendationImage)) {
            ViewUtils.setVisible(uiBinding.infoIv, false);
            uiBinding.infoIv.setImageBitmap(null);
        } else {
            ViewUtils.setVisible(uiBinding.infoIv, true);
            Extensions.loadImage(uiBinding.infoIv, currentRecommendation.getImageUrl(), false, false, null, null, null, null, false, new Transformation[0], 254);
        }

        // Initialize quantity and product info
        uiBinding.quantityCounter.setCount(quantity);
        // The card shows only when a related product was passed; the fields below fall back to
        // null otherwise.
        ViewUtils.setVisible(uiBinding.productContainer, relatedProduct != null);

        // displayName wins over name, so a product with displayName "Large Latte" and name "Latte"
        // shows "Large Latte".
        String productName = (relatedProduct != null ? (relatedProduct.displayName != null ? relatedProduct.displayName : relatedProduct.name) : null);
        uiBinding.productNameTv.setText(productName);
        uiBinding.descriptionTv.setText(relatedProduct != null ? relatedProduct.description : null);
        String desc = (relatedProduct != null ? relatedProduct.description : null);
        // The description view stays hidden for null or blank text, even though setText ran above.
        ViewUtils.setVisible(uiBinding.descriptionTv, !(desc == null || StringOps.isBlank(desc)));

        // imageUrl wins, and fallbackImageUrl is used only when imageUrl is null; a blank imageUrl
        // is not replaced, so it hides the image.
        String imageUrl = (relatedProduct != null ? (relatedProduct.imageUrl != null ? relatedProduct.imageUrl : relatedProduct.fallbackImageUrl) : null);
        if (imageUrl == null || StringOps.isBlank(imageUrl)) {
            ViewUtils.setVisible(uiBinding.productIv, false);
            uiBinding.productIv.setImageBitmap(null);
        } else {
            ViewUtils.setVisible(uiBinding.productIv, true);
            Extensions.loadImage(uiBinding.productIv, (relatedProduct != null ? (relatedProduct.imageUrl != null ? relatedProduct.imageUrl : relatedProduct.fallbackImageUrl) : null), false, false, null, null, null, null, false, new Transformation[0], 254);
        }

        // Text aligns to START when an image or description sits beside it and centres when the
        // name stands alone; this reads visibility, so it must follow the two blocks above.
        int alignment = (ViewUtils.isVisible(uiBinding.productIv) || ViewUtils.isVisible(uiBinding.descriptionTv)) ? Gravity.START : Gravity.CENTER;
        uiBinding.productNameTv.setGravity(alignment);
        uiBinding.caloriesTv.setGravity(alignment);

        // RequestType.ordinal maps the raw type to a layout case: 0 gives the add layout below, 1
        // the layout with fixed button text, and any other result leaves the views as styled.
        int rType = RequestType.ordinal(currentRecommendation.getType());
        if (rType != 0) {
            // This layout hides the product card and nutrition note, so it does not need
            // relatedProduct.
            if (rType == 1) {
                ProductRecommendationsBinding b2 = (ProductRecommendationsBinding) getBinding();
                ViewUtils.setVisible(b2.titleTv, true);
                String title = currentRecommendation.getTitle();
                b2.titleTv.setText(title);
                ViewUtils.setVisible(b2.subtitleTv, false);
                ViewUtils.setVisible(b2.infoTitleTv, false);
                ViewUtils.setVisible(b2.infoBodyTv, true);
                b2.infoBodyTv.setText(currentRecommendation.getMessage());

                ViewUtils.setVisible(b2.productContainer, false);
                ViewUtils.setVisible(b2.nutritionNoteTv, false);
                ViewUtils.setVisible(b2.defaultRecommendationMessageTv, false);
                ProductRecommendationsBinding b3 = (ProductRecommendationsBinding) getBinding();
                b3.addButton.setText(getResourceManager().getString(R.string.product_recommendation_bogof_accept_btn));
                b2.quantityCounter.setOnPlusClickedCallback(g1_2.D);
                b2.quantityCounter.setOnMinusClickedCallback(g1_2.E);
            }
        } else if (relatedProduct == null) {
            dismissAllowingStateLoss();
        } else {
            // The trigger name, displayName first, becomes both the bold title and the {{product}}
            // substitute below.
            String triggerName = triggerProduct.displayName != null ? triggerProduct.displayName : triggerProduct.name;
            ProductRecommendationsBinding b4 = (ProductRecommendationsBinding) getBinding();
            ViewUtils.setVisible(b4.titleTv, true);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(triggerName, new StyleSpan(Typeface.BOLD), 33);
            b4.titleTv.setText(new SpannedString(builder));
            ViewUtils.setVisible(b4.subtitleTv, true);
            b4.subtitleTv.setText(getResourceManager().getString(R.string.product_recommendation_add_title));

            String formattedTitle = currentRecommendation.getTitle();
            // Every {{product}} placeholder is replaced case-sensitively, so "Try it with
            // {{product}}" and trigger "Latte" give "Try it with Latte"; a null title stays null.
            formattedTitle = formattedTitle != null ? StringsKt.replace(formattedTitle, "{{product}}", triggerName, false) : null;

            String rawBody = currentRecommendation.getMessage();
            String formattedBody = rawBody != null ? StringsKt.replace(rawBody, "{{product}}", triggerName, false) : null;

            // After substitution, null and blank both count as absent, and the two flags pick one
            // of four layouts below.
            boolean hasTitle = formattedTitle != null && !StringOps.isBlank(formattedTitle);
            boolean hasBody = formattedBody != null && !StringOps.isBlank(formattedBody);

            if (hasTitle && hasBody) {
                ViewUtils.setVisible(b4.infoTitleTv, true);
                b4.infoTitleTv.setText(formattedTitle);
                ViewUtils.setVisible(b4.infoBodyTv, true);
                b4.infoBodyTv.setText(formattedBody);
                ViewUtils.setVisible(b4.defaultRecommendationMessageTv, false);
            } else if (hasTitle) {
                ViewUtils.setVisible(b4.infoTitleTv, ViewUtils.isVisible(b4.infoIv));
                b4.infoTitleTv.setText(formattedTitle);
                ViewUtils.setVisible(b4.infoBodyTv, false);
                ViewUtils.setVisible(b4.defaultRecommendationMessageTv, !ViewUtils.isVisible(b4.infoIv));
                b4.defaultRecommendationMessageTv.setText(formattedTitle);
            } else if (hasBody) {
                ViewUtils.setVisible(b4.infoTitleTv, true);
                b4.infoTitleTv.setText(getResourceManager().getString(R.string.product_recommendation_add_default_message));
                ViewUtils.setVisible(b4.infoBodyTv, true);
                b4.infoBodyTv.setText(formattedBody);
                ViewUtils.setVisible(b4.defaultRecommendationMessageTv, false);
            } else {
                ViewUtils.setVisible(b4.infoTitleTv, false);
                ViewUtils.setVisible(b4.infoBodyTv, false);
                ViewUtils.setVisible(b4.defaultRecommendationMessageTv, true);
                b4.defaultRecommendationMessageTv.setText(getResourceManager().getString(R.string.product_recommendation_add_default_message));
            }

            // The info card hides when its title, body and image are all hidden, so this must run
            // after the four-way choice.
            boolean showInfo = ViewUtils.isVisible(b4.infoTitleTv) || ViewUtils.isVisible(b4.infoBodyTv) || ViewUtils.isVisible(b4.infoIv);
            ViewUtils.setVisible(b4.infoContainer, showInfo);

            // A product with options hides the counter and the nutrition lines, and
            // updateActionButton gives it the view-details button text.
            boolean hasVariant = relatedProduct.hasOptions();
            ViewUtils.setVisible(b4.quantityCounter, !hasVariant);

            if (!hasVariant) {
                NutritionInfo nutrition = ProductUtils.getNutritionInfo(relatedProduct);
                // The text reads "<calories> <unit string>". Null nutrition leaves the view empty,
                // and the check below then hides it.
                String caloriesText = nutrition != null ? nutrition.calories + " " + getResourceManager().getString(R.string.nutrition_calories_per_unit) : null;
                b4.caloriesTv.setText(caloriesText);

                ViewUtils.setVisible(b4.caloriesTv, b4.caloriesTv.getText().length() > 0);
                // The note shows only together with the calories line.
                ViewUtils.setVisible(b4.nutritionNoteTv, ViewUtils.isVisible(b4.caloriesTv) && !relatedProduct.hasOptions());

                // While the note is visible, the add button gets the small default top margin;
                // layout params without margins are left unchanged.
                if (ViewUtils.isVisible(b4.nutritionNoteTv)) {
                    View addBtnView = b4.addButton;
                    ViewGroup.LayoutParams layoutParams = addBtnView.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (marginParams != null) {
                        marginParams.topMargin = getResources().getDimensionPixelSize(R.dimen.default_margin_small);
                        addBtnView.setLayoutParams(marginParams);
                    }
                }
            } else {
                ViewUtils.setVisible(b4.caloriesTv, false);
                ViewUtils.setVisible(b4.nutritionNoteTv, false);
            }

            // The button text is set once for the initial count, before the counter's change
            // listener is attached.
            updateActionButton(relatedProduct, b4.quantityCounter.getCount());
            b4.quantityCounter.setOnCountChangeListener(new androidx.fragment.app.f_2(this, 14, relatedProduct));
        }

        // The add button's click listener is attached whichever layout case ran.
        ProductRecommendationsBinding dfB = (ProductRecommendationsBinding) getBinding();
        q_2 action = new q_2(16, this);
        dfB.addButton.setOnClickListener(action);
    }

    /**
     * Completes the Maybe with no value if it is still live, then logs which layout was dismissed;
     * only the first call does anything.
     */
    public final void handleDismiss() {
        if (dismissed) return;
        dismissed = true;
        EmitterHolder holder = emitterHolder;
        if (holder != null) {
            io.reactivex.MaybeEmitter emitter = holder.emitter;
            // The isDisposed check skips completing a Maybe that its subscriber has already
            // disposed.
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }
        ProductRecommendation rec = recommendation;
        int type = rec != null ? rec.getType() : 0;
        // Raw type 0, or no recommendation, gives -1. Otherwise ordinal 0 gives 2 and logs the ADD
        // event, ordinal 1 gives 1 and logs the other event, and any other ordinal gives 3 and
        // logs nothing.
        int eventType = type == 0 ? -1 :
                switch (RequestType.ordinal(type)) {
                    case 0 -> 2;
                    case 1 -> 1;
                    default -> 3;
                };

        if (eventType == 1) {
            Analytics.logEvent("Related_Product_BOGOF_Dismiss_Tapped");
        } else if (eventType == 2) {
            Analytics.logEvent("Related_Product_ADD_Dismiss_Tapped");
        }
    }

    /**
     * The add button: the related product with the counter's count is handed to whoever opened the
     * sheet (its Maybe succeeds), and the sheet closes.
     */
    public final void onAddClick() {
        EmitterHolder holder = emitterHolder;
        if (holder != null && !holder.emitter.isDisposed() && relatedProduct != null) {
            // Setting dismissed before emitting keeps the dismissal that follows from logging a
            // dismiss event or completing the Maybe.
            dismissed = true;
            int count = ((ProductRecommendationsBinding) getBinding()).quantityCounter.getCount();
            holder.emitter.onSuccess(new kotlin.Pair(relatedProduct, count));
        }
        // The sheet closes even when nothing was emitted, for example when there is no related
        // product.
        dismissAllowingStateLoss();
    }

    /**
     * Products with options get the view-details text; any other product, including null, gets a
     * quantity and a total price.
     */
    public final void updateActionButton(BasketProduct product, int count) {
        if (product != null && product.hasOptions()) {
            ProductRecommendationsBinding b = (ProductRecommendationsBinding) getBinding();
            b.addButton.setText(getResourceManager().getString(R.string.product_recommendation_add_view_details_btn));
        } else {
            ProductRecommendationsBinding b = (ProductRecommendationsBinding) getBinding();
            // The total is unit price times count, formatted as cents: a unit price of 250 with
            // count 3 formats 750 cents.
            String txt = getString(R.string.add_item_to_basket_btn, MiscUtils.quantityField(count), MiscUtils.priceField(CurrencyFormat.formatCurrencyCents(getResources(), ProductUtils.getUnitPrice(product) * count)));
            b.addButton.setText(txt);
        }
    }

}
