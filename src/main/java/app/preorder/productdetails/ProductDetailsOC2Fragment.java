/*
 * Reads the product from the arguments in onCreate and swaps in copies of its modifiers. initViews
 * then wires the controls and subscribes to three BehaviorSubjects that close the screen, toggle
 * the more-info section and show the button row. observeProductLoad fills the views from the
 * product and ends by emitting true for the buttons. validateAndAdd hands the product and the
 * counter's value to the presenter. Because the subjects replay their latest value, each
 * subscription gets the current state at once.
 */
package app.preorder.productdetails;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import app.base.MvpView;
import app.menu.modifiers.ProductModifierItem;
import app.menu.modifiers.ProductModifiersAdapter;
import app.ui.binding.ProductDetailsBinding;
import basket.BasketProduct;
import com.dorvono.peppersdk.model.menu.Allergen;
import com.dorvono.peppersdk.model.menu.ProductModifier;
import debugconfig.Extensions;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function3;
import utils.ViewUtils;

/**
 * The product details screen of the pre-order journey. It shows the product passed in its
 * arguments ("product", and "showPickerIfAvailable" for the variant picker), lets the user pick a
 * quantity and its modifiers' options (customisationsRv) and adds the product to the basket ("add")
 * or adds it and goes on to pay ("buy now").
 * The more-info button shows the long description, allergens and nutrition; the buttons appear
 * once the product is shown.
 */
public final class ProductDetailsOC2Fragment extends InjectableFragment<ScreenContract, ScreenBase, ProductDetailsBinding>
        implements ScreenContract {
    public static final int FLAGS = 0;
    public static final int DEFAULT_MODE = 0;

    /** False closes the screen. */
    public final BehaviorSubject<Boolean> visibilitySubject = BehaviorSubject.createDefault(Boolean.TRUE);
    /** Whether the long description, allergens and nutrition are shown. */
    public final BehaviorSubject<Boolean> moreInfoSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /** Whether the add and buy-now buttons are shown. */
    public final BehaviorSubject<Boolean> showButtonsSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Null when the arguments carry no product; the methods below check for that before using it.
     */
    public BasketProduct product;
    public boolean showPickerIfAvailable;

    /**
     * Static form of binding() for code that holds the fragment rather than being inside it.
     */
    public static ProductDetailsBinding getBinding(ProductDetailsOC2Fragment fragment) {
        return fragment.requireBinding();
    }

    public final ProductDetailsBinding binding() {
        return requireBinding();
    }

    public final BehaviorSubject<Boolean> getShowButtonsSubject() {
        return showButtonsSubject;
    }

    @Override
    public final Function3 getInflater() {
        return ProductDetailsInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return "ProductDetailsOC2Fragment";
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = requireArguments();
        product = (BasketProduct) arguments.getParcelable("product");
        // A null or missing modifier list leaves the parcelled product as it is.
        if (product != null && product.modifiers != null) {
            // The menu's modifiers are shared by its products: this screen chooses on its own copies.
            List<ProductModifier> modifiers = new ArrayList<>();
            for (ProductModifier modifier : product.modifiers) {
                modifiers.add(new ProductModifier(modifier));
            }
            // withOptions gives the product to use from here on, carrying the copied modifier
            // list.
            product = app.order.OrderItemOptions.withOptions(product, modifiers);
        }
        showPickerIfAvailable = arguments.getBoolean("showPickerIfAvailable", false);
    }

    @Override
    public final void initViews() {
        ProductDetailsBinding binding = requireBinding();
        // ProductClickListener tells the controls apart by kind: toolbar navigation and the
        // overlay share 0, and more info, add and buy now take 1, 2 and 3.
        binding.toolbar.setNavigationOnClickListener(new ProductClickListener(this, 0));
        binding.contentOverlay.setOnClickListener(new ProductClickListener(this, 0));
        binding.moreInfoBtn.setOnClickListener(new ProductClickListener(this, 1));
        binding.addToBasketBtn.setOnClickListener(new ProductClickListener(this, 2));
        binding.buyNowBtn.setOnClickListener(new ProductClickListener(this, 3));
        getUiDecorator().stylePrimaryButton(binding.addToBasketBtn);
        getUiDecorator().stylePrimaryButton(binding.buyNowBtn);
        // Four density units in pixels: at density 2.0, elevation is 8f and the listener's first
        // argument is 80f.
        float elevation = getResources().getDisplayMetrics().density * 4f;
        binding.contentScrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) new ScrollElevationListener(elevation * 10f, this, elevation));
        // The subject starts true, so the first emission does nothing. A later false presses back,
        // and only while the fragment is added, which keeps requireActivity from throwing.
        disposables.add(ViewUtils.observe(visibilitySubject, visible -> {
            if (!visible && isAdded()) {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            return null;
        }));
        // Starts false, so the extra details are hidden as soon as the views are set up.
        disposables.add(ViewUtils.observe(moreInfoSubject, expanded -> {
            showMoreInfo(expanded);
            return null;
        }));
        // The first emission is false, which hides the buttons until observeProductLoad sends
        // true.
        disposables.add(ViewUtils.observe(showButtonsSubject, shown -> {
            requireBinding().buttonsContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
            return null;
        }));
        observeProductLoad();
    }

    /** Shows the product from the arguments, then the buttons. */
    public final void observeProductLoad() {
        ProductDetailsBinding binding = getBinding();
        // With no views or no product, nothing is shown and the buttons stay hidden.
        if (binding == null || product == null) {
            return;
        }
        binding.title.setText(product.title);
        binding.shortDescription.setText(product.shortDescription);
        binding.longDescription.setText(product.description);
        // The fallback is taken only when imageUrl is null; an empty imageUrl is still passed on.
        String imageUrl = product.imageUrl != null ? product.imageUrl : product.fallbackImageUrl;
        Extensions.loadImage(binding.productImage, imageUrl, true, false, null, null, null, null, false, null, 0);
        // A null or empty modifier list hides the customise card, and no adapter is set.
        boolean customisable = product.modifiers != null && !product.modifiers.isEmpty();
        binding.customiseCard.setVisibility(customisable ? View.VISIBLE : View.GONE);
        if (customisable) {
            List<ProductModifierItem> items = new ArrayList<>();
            for (ProductModifier modifier : product.modifiers) {
                items.add(new ProductModifierItem(modifier, false));
            }
            ProductModifiersAdapter adapter = new ProductModifiersAdapter();
            binding.customisationsRv.setAdapter(adapter);
            adapter.submitList(items);
        }
        binding.quantityCounter.setMinCount(1);
        // A counter at 0 is raised to 1, while a count kept from earlier, say 3, stays as it is.
        binding.quantityCounter.setCount(Math.max(1, binding.quantityCounter.getCount()));
        List<Allergen> allergens = product.allergens;
        // Old chips are removed first, so a repeat call does not list the allergens twice.
        binding.allergensChipGroup.removeAllViews();
        if (allergens != null) {
            for (Allergen allergen : allergens) {
                Chip chip = new Chip(requireContext());
                chip.setText(allergen.getTitle());
                binding.allergensChipGroup.addView(chip);
            }
        }
        // Reapplies the current more-info state now that the product is known, since the allergen
        // group's visibility depends on it.
        showMoreInfo(Boolean.TRUE.equals(moreInfoSubject.getValue()));
        showButtonsSubject.onNext(Boolean.TRUE);
    }

    private void showMoreInfo(boolean expanded) {
        ProductDetailsBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        int visibility = expanded ? View.VISIBLE : View.GONE;
        binding.longDescription.setVisibility(visibility);
        binding.expandedDetailsDivider.setVisibility(visibility);
        binding.nutritionsContainer.setVisibility(visibility);
        // Expanded with an empty or null allergen list shows the long description and nutrition
        // but hides the allergen group.
        boolean hasAllergens = product != null && product.allergens != null && !product.allergens.isEmpty();
        binding.allergensContainerGroup.setVisibility(expanded && hasAllergens ? View.VISIBLE : View.GONE);
    }

    /** Adds the product in the chosen quantity; buyNow goes on towards paying. */
    public final void validateAndAdd(boolean buyNow) {
        if (product == null) {
            return;
        }
        // The counter's current value, which observeProductLoad raised to at least 1 when it
        // showed the product.
        getPresenter().addProduct(product, requireBinding().quantityCounter.getCount(), buyNow);
    }
}
