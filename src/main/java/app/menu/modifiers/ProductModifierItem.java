package app.menu.modifiers;

import com.dorvono.peppersdk.model.menu.ProductModifier;

/**
 * One modifier of a product in the product details list, with whether its options are collapsed.
 */
public final class ProductModifierItem {
    public final ProductModifier modifier;
    public final boolean collapsed;

    public ProductModifierItem(ProductModifier modifier, boolean collapsed) {
        this.modifier = modifier;
        this.collapsed = collapsed;
    }
}
