package com.dorvono.peppersdk.model.menu;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A modifier of a product: a choice among options (such as a size) or among other products (such
 * as a side). The selections hold option and product ids; a product id is repeated once per unit
 * chosen. Two modifiers are equal when all their fields are.
 */
public class ProductModifier {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("required")
    private boolean required;

    @SerializedName("minOptions")
    private int minOptions;

    @SerializedName("maxOptions")
    private int maxOptions;

    @SerializedName("options")
    private List<ModifierOption> options;

    @SerializedName("products")
    private List<ModifierProduct> products;

    @SerializedName("defaultSelectionIds")
    private List<String> defaultSelectionIds;

    @SerializedName("selectedOptions")
    private List<String> selectedOptions;

    @SerializedName("selectedProducts")
    public List<String> selectedProducts;

    /**
     * Whether the modifier applies without the user choosing: set while the menu is read.
     */
    private transient boolean autoApplied;

    /**
     * A copy whose lists are new lists, so sorting, filtering or selecting on the copy leaves the
     * source as it was. The options and products themselves are shared.
     */
    public ProductModifier(ProductModifier source) {
        this.id = source.id;
        this.name = source.name;
        this.title = source.title;
        this.required = source.required;
        this.minOptions = source.minOptions;
        this.maxOptions = source.maxOptions;
        this.options = copyOf(source.options);
        this.products = copyOf(source.products);
        this.defaultSelectionIds = copyOf(source.defaultSelectionIds);
        this.selectedOptions = copyOf(source.selectedOptions);
        this.selectedProducts = copyOf(source.selectedProducts);
        this.autoApplied = source.autoApplied;
    }

    private static <T> List<T> copyOf(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isRequired() {
        return required;
    }

    public final int getMinOptions() {
        return minOptions;
    }

    public final int getMaxOptions() {
        return maxOptions;
    }

    /**
     * Never null: a missing list reads as an empty one.
     */
    public final List<ModifierOption> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public final void setOptions(List<ModifierOption> options) {
        this.options = options;
    }

    /**
     * Never null: a missing list reads as an empty one.
     */
    public final List<ModifierProduct> getProducts() {
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    public final void setProducts(List<ModifierProduct> products) {
        this.products = products;
    }

    /**
     * Never null: a missing list reads as an empty one.
     */
    public final List<String> getDefaultSelectionIds() {
        if (defaultSelectionIds == null) {
            defaultSelectionIds = new ArrayList<>();
        }
        return defaultSelectionIds;
    }

    /**
     * The ids of the selected options; never null.
     */
    public final List<String> getSelectedOptions() {
        if (selectedOptions == null) {
            selectedOptions = new ArrayList<>();
        }
        return selectedOptions;
    }

    public final void setSelectedOptions(List<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    /**
     * The ids of the selected products, one per unit; never null.
     */
    public final List<String> getSelectedProducts() {
        if (selectedProducts == null) {
            selectedProducts = new ArrayList<>();
        }
        return selectedProducts;
    }

    /** The selected option ids, under the name the menu reading code uses. */
    public final void setSelectedOptionIds(List<String> selectedOptionIds) {
        this.selectedOptions = selectedOptionIds;
    }

    /** The selected product ids, one per unit, under the name the menu reading code uses. */
    public final List<String> getSelectedProductIds() {
        return getSelectedProducts();
    }

    public final void setSelectedProductIds(List<String> selectedProductIds) {
        this.selectedProducts = selectedProductIds;
    }

    public final boolean getAutoApplied() {
        return autoApplied;
    }

    public final void setAutoApplied(boolean autoApplied) {
        this.autoApplied = autoApplied;
    }

    /**
     * A copy with the given option ids selected; the selected products stay.
     */
    public final ProductModifier withSelectedOptions(List<String> optionIds) {
        ProductModifier copy = new ProductModifier(this);
        copy.selectedOptions = copyOf(optionIds);
        return copy;
    }

    /**
     * A copy with the given option and product ids selected.
     */
    public final ProductModifier withSelection(List<String> optionIds, List<String> productIds) {
        ProductModifier copy = withSelectedOptions(optionIds);
        copy.selectedProducts = copyOf(productIds);
        return copy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductModifier that = (ProductModifier) o;
        return required == that.required && minOptions == that.minOptions && maxOptions == that.maxOptions
                && autoApplied == that.autoApplied && Objects.equals(id, that.id) && Objects.equals(name, that.name)
                && Objects.equals(title, that.title) && Objects.equals(getOptions(), that.getOptions())
                && Objects.equals(getProducts(), that.getProducts())
                && Objects.equals(getDefaultSelectionIds(), that.getDefaultSelectionIds())
                && Objects.equals(getSelectedOptions(), that.getSelectedOptions())
                && Objects.equals(getSelectedProducts(), that.getSelectedProducts());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, title, required, minOptions, maxOptions, getOptions(), getProducts(),
                getDefaultSelectionIds(), getSelectedOptions(), getSelectedProducts(), autoApplied);
    }

    /**
     * One option of a modifier. Options sort by their sort order.
     */
    public static class ModifierOption implements Comparable<ModifierOption> {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("title")
        private String title;

        @SerializedName("price")
        private double price;

        @SerializedName("sortOrder")
        private int sortOrder;

        @SerializedName("selected")
        private boolean selected;

        @SerializedName("available")
        private boolean available;

        @SerializedName("nutrition")
        private List<MenuV4Product.Nutrition> nutrition;

        /**
         * The calories fact worked out from the nutrition when the menu is read.
         */
        private transient MenuV4Product.Nutrition.NutritionInfoPart calories;

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getTitle() {
            return title;
        }

        public final double getPrice() {
            return price;
        }

        public final boolean isSelected() {
            return selected;
        }

        public final boolean isAvailable() {
            return available;
        }

        public final List<MenuV4Product.Nutrition> getNutrition() {
            return nutrition;
        }

        public final MenuV4Product.Nutrition.NutritionInfoPart getCalories() {
            return calories;
        }

        public final void setCalories(MenuV4Product.Nutrition.NutritionInfoPart calories) {
            this.calories = calories;
        }

        /**
         * Readies the entry for display once its menu values are in: an entry without a title
         * shows its name.
         */
        public final void prepare() {
            if (title == null) {
                title = name;
            }
        }

        @Override
        public final int compareTo(ModifierOption other) {
            return Integer.compare(sortOrder, other.sortOrder);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ModifierOption that = (ModifierOption) o;
            return Double.compare(that.price, price) == 0 && sortOrder == that.sortOrder && selected == that.selected
                    && available == that.available && Objects.equals(id, that.id) && Objects.equals(name, that.name)
                    && Objects.equals(title, that.title) && Objects.equals(nutrition, that.nutrition);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(id, name, title, price, sortOrder, selected, available, nutrition);
        }
    }

    /**
     * One product offered by a modifier. Its title, price, image, category and availability are
     * completed from the menu product it names. Products sort by their sort order.
     */
    public static class ModifierProduct implements Comparable<ModifierProduct> {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("title")
        private String title;

        @SerializedName("categoryId")
        private String categoryId;

        @SerializedName("price")
        private double price;

        @SerializedName("image")
        private String image;

        @SerializedName("sortOrder")
        private int sortOrder;

        @SerializedName("selected")
        private boolean selected;

        @SerializedName("available")
        private boolean available;

        @SerializedName("ageRestriction")
        private Integer ageRestriction;

        @SerializedName("prepTimePadding")
        private Integer prepTimePadding;

        @SerializedName("nutrition")
        private List<MenuV4Product.Nutrition> nutrition;

        private transient MenuV4Product.Nutrition.NutritionInfoPart calories;

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getTitle() {
            return title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final String getCategoryId() {
            return categoryId;
        }

        public final void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public final double getPrice() {
            return price;
        }

        public final void setPrice(double price) {
            this.price = price;
        }

        public final String getImage() {
            return image;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final boolean isSelected() {
            return selected;
        }

        public final boolean isAvailable() {
            return available;
        }

        public final void setAvailable(boolean available) {
            this.available = available;
        }

        public final Integer getAgeRestriction() {
            return ageRestriction;
        }

        public final void setAgeRestriction(Integer ageRestriction) {
            this.ageRestriction = ageRestriction;
        }

        public final Integer getPrepTimePadding() {
            return prepTimePadding;
        }

        public final List<MenuV4Product.Nutrition> getNutrition() {
            return nutrition;
        }

        public final MenuV4Product.Nutrition.NutritionInfoPart getCalories() {
            return calories;
        }

        public final void setCalories(MenuV4Product.Nutrition.NutritionInfoPart calories) {
            this.calories = calories;
        }

        /**
         * Readies the entry for display once its menu values are in: an entry without a title
         * shows its name.
         */
        public final void prepare() {
            if (title == null) {
                title = name;
            }
        }

        @Override
        public final int compareTo(ModifierProduct other) {
            return Integer.compare(sortOrder, other.sortOrder);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ModifierProduct that = (ModifierProduct) o;
            return Double.compare(that.price, price) == 0 && sortOrder == that.sortOrder && selected == that.selected
                    && available == that.available && Objects.equals(id, that.id) && Objects.equals(name, that.name)
                    && Objects.equals(title, that.title) && Objects.equals(categoryId, that.categoryId)
                    && Objects.equals(image, that.image) && Objects.equals(ageRestriction, that.ageRestriction)
                    && Objects.equals(prepTimePadding, that.prepTimePadding) && Objects.equals(nutrition, that.nutrition);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(id, name, title, categoryId, price, image, sortOrder, selected, available,
                    ageRestriction, prepTimePadding, nutrition);
        }
    }
}
