/*
 * Adapts a ProductModifier.ModifierProduct to OptionItem in the same way ModifierOptionItem wraps
 * an option. It differs in two ways: it takes availability from the product itself, and it accepts
 * a missing title. Equality and hash code rely only on the wrapped product.
 */
package app.menu.options;

import com.dorvono.peppersdk.model.menu.ProductModifier;
import checks.Checks;

public final class ModifierProductItem implements OptionItem {
    public final ProductModifier.ModifierProduct product;

    public ModifierProductItem(ProductModifier.ModifierProduct product) {
        this.product = product;
    }

    @Override
    public final String getTitle() {
        String title = this.product.getTitle();
        // A null title becomes the empty string, so getTitle never returns null for a product.
        return title == null ? "" : title;
    }

    @Override
    public final String getSubtitle() {
        return this.product.getName();
    }

    @Override
    public final double getPrice() {
        return this.product.getPrice();
    }

    @Override
    public final String getId() {
        String id = this.product.getId();
        // The id is what selection lists store, so a null id fails here through Checks rather than
        // entering a selection.
        Checks.checkNotNullExpressionValue(id, "getId(...)");

        return id;
    }

    @Override
    public final boolean isAvailable() {
        // Unlike ModifierOptionItem, which always reports true, a product can be shown as
        // unavailable.
        return this.product.isAvailable();
    }

    @Override
    public final String getNutritionInfo() {
        return product.getCalories() != null ? product.getCalories().getValue() : null;
    }

    @Override
    public final boolean equals(Object other) {
        // Matches only another ModifierProductItem with an equal product, never a
        // ModifierOptionItem, even one that wraps identical data.
        return other instanceof ModifierProductItem && Checks.areEqual(this.product, ((ModifierProductItem) other).product);
    }

    @Override
    public final int hashCode() {
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "Product(product=" + this.product + ")";
    }

}
