/*
 * Adapts a ProductModifier.ModifierOption to the OptionItem interface that option rows and click
 * handling use, passing title, name, price, id and calories through to the wrapped option.
 * Equality and hash code rely only on the wrapped option, so two wrappers of equal options count
 * as the same item.
 */
package app.menu.options;

import com.dorvono.peppersdk.model.menu.ProductModifier;
import checks.Checks;

public final class ModifierOptionItem implements OptionItem {
    public final ProductModifier.ModifierOption option;

    public ModifierOptionItem(ProductModifier.ModifierOption option) {
        this.option = option;
    }

    @Override
    public final String getTitle() {
        // Throws through Checks when the option has no title, whereas ModifierProductItem falls
        // back to an empty string.
        String title = this.option.getTitle();
        Checks.checkNotNullExpressionValue(title, "getTitle(...)");

        return title;
    }

    @Override
    public final String getSubtitle() {
        return this.option.getName();
    }

    @Override
    public final double getPrice() {
        return this.option.getPrice();
    }

    @Override
    public final String getId() {
        String id = this.option.getId();
        Checks.checkNotNullExpressionValue(id, "getId(...)");

        return id;
    }

    /**
     * The wrapped option has no availability flag read here, so every option is offered as
     * available.
     */
    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final String getNutritionInfo() {
        // Calories are optional, and a missing calories object gives null rather than an empty
        // text.
        return option.getCalories() != null ? option.getCalories().getValue() : null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ModifierOptionItem && Checks.areEqual(this.option, ((ModifierOptionItem) other).option);
    }

    @Override
    public final int hashCode() {
        return this.option.hashCode();
    }

    @Override
    public final String toString() {
        return "Option(option=" + this.option + ")";
    }

}
