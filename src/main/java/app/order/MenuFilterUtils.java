/*
 * Static helpers the menu uses to filter and present products. findCalorieInfo picks the tenant's
 * energy entry from a product's nutrition data and formats it with a calorie unit.
 * excludesAllergens, matchesAllTags, hasTag and lacksTag test a BasketProduct against selected
 * filters or against one tag. selectRepresentative picks one variant out of a group, and
 * copyWithSelection turns it into the product shown for the whole group, carrying the variant list
 * and a combined selected flag.
 */
package app.order;

import app.checkin.TenantConfig;
import app.checkout.NumberFormatCache;
import basket.BasketProduct;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.menu.Allergen;
import com.dorvono.peppersdk.model.menu.MenuV4Product;
import com.dorvono.peppersdk.model.menu.TagCategory;
import com.dorvono.peppersdk.model.settings.MenuSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import text.TemplateBuilder;
import regex.StringOps;
import utils.ViewUtils;

public abstract class MenuFilterUtils {

    /**
     * Searches the Nutrition groups in order and, within each group, looks for the first part
     * whose name equals the tenant's energy name, ignoring case. Returns null for a null or empty
     * list, for a missing or blank energy name, or when no matching part has a numeric value.
     */
    public static MenuV4Product.Nutrition.NutritionInfoPart findCalorieInfo(final List items, final TenantConfig tenantConfig) {
        final Collection collection = items;
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        final TenantSettings settings = tenantConfig.getSettings();
        final MenuSettings menuSettings;
        String energyName;
        // Missing tenant settings or menu settings count as having no energy name, which ends the
        // search with null.
        if (settings != null && (menuSettings = settings.getMenuSettings()) != null) {
            energyName = menuSettings.getEnergyName();
        } else {
            energyName = null;
        }
        if (energyName == null || StringOps.isBlank(energyName)) {
            return null;
        }
        for (final Object item : items) {
            final MenuV4Product.Nutrition nutrition = (MenuV4Product.Nutrition) item;
            final List values = nutrition.getValues();
            Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
            final Iterator iterator2 = values.iterator();
            Object nutritionFact;
            // Walks the group's values until a case-insensitive name match. When the values run
            // out, the candidate is set to null and the group is skipped.
            do {
                if (!iterator2.hasNext()) {
                    nutritionFact = null;
                    break;
                }
                nutritionFact = iterator2.next();
            } while (!StringsKt.equals(((MenuV4Product.Nutrition.NutritionInfoPart) nutritionFact).getName(), energyName, true));
            final MenuV4Product.Nutrition.NutritionInfoPart part = (MenuV4Product.Nutrition.NutritionInfoPart) nutritionFact;
            if (part != null) {
                String nutrientValue = part.getValue();
                Intrinsics.checkNotNullExpressionValue(nutrientValue, "getValue(...)");
                // A value that does not parse as a number does not end the search; the loop moves
                // on to the next Nutrition group.
                final Double a = ViewUtils.parseDoubleOrNull(nutrientValue);
                if (a != null) {
                    // The matched part's own name is kept, so its casing comes from the data. For
                    // example, a setting of "energy" can return a part named "Energy".
                    final String s = part.getName();
                    final Lazy formatter = NumberFormatCache.percentFormat;
                    // Builds formatDecimal's text for the number, a space, then the calories unit
                    // string from the tenant's resources. For example, the value "250" becomes
                    // that formatted number followed by " " and the unit.
                    nutrientValue = TemplateBuilder.concat(NumberFormatCache.formatDecimal(a, 3), " ", tenantConfig.resources.getString(R.string.nutrition_calories_unit_name));
                    return new MenuV4Product.Nutrition.NutritionInfoPart(s, nutrientValue);
                }
            }
        }
        return null;
    }

    /**
     * Returns false as soon as any selected filter's filterId equals the id of one of the
     * product's allergens, and true otherwise. With no selected filters, or with a null or empty
     * allergen list, every product passes. For example, allergen ids ["a1", "a2"] and a selected
     * "a2" give false.
     */
    public static boolean excludesAllergens(final BasketProduct product, final ArrayList selectedFilters) {
        if (!selectedFilters.isEmpty()) {
            final Collection allergens = product.allergens;
            if (allergens != null && !allergens.isEmpty()) {
                for (final Object item : selectedFilters) {
                    final SelectedFilter selectedFilter = (SelectedFilter) item;
                    final Iterable iterable = product.allergens;
                    boolean b = false;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        final Iterator iterator2 = iterable.iterator();
                        while (iterator2.hasNext()) {
                            if (Intrinsics.areEqual(((Allergen) iterator2.next()).getId(), selectedFilter.filterId)) {
                                b = true;
                                break;
                            }
                        }
                    }
                    if (b) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * True when some tag category with id tagCategoryId holds a tag with id tagId. False when the
     * product has no tag categories.
     */
    public static boolean hasTag(final BasketProduct product, final String tagCategoryId, final String tagId) {
        final List tagCategories = product.tagCategories;
        if (tagCategories == null) {
            return false;
        }
        final Iterable iterable = tagCategories;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return false;
        }
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final TagCategory tagCategory = (TagCategory) iterator.next();
            // A matching category that lacks the tag does not stop the search, so every category
            // with a repeated id is checked.
            if (Intrinsics.areEqual(tagCategory.getId(), tagCategoryId)) {
                final List tags = tagCategory.getTags();
                Intrinsics.checkNotNullExpressionValue(tags, "getTags(...)");
                final Iterable iterable2 = tags;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    final Iterator iterator2 = iterable2.iterator();
                    while (iterator2.hasNext()) {
                        if (Intrinsics.areEqual(((TagCategory.Tag) iterator2.next()).getId(), tagId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * All-of match: each selected filter must name a tag the product has, with groupId read as the
     * tag-category id and filterId as the tag id. An empty selection passes every product;
     * otherwise a product without tag categories fails. For example, filters (g1, t1) and (g2, t5)
     * need both tags to be present.
     */
    public static boolean matchesAllTags(final BasketProduct product, final ArrayList selectedFilters) {
        if (selectedFilters.isEmpty()) return true;
        final Collection tagCategories = product.tagCategories;
        if (tagCategories == null || tagCategories.isEmpty()) {
            return false;
        }

        for (final Object item : selectedFilters) {
            final SelectedFilter selectedFilter = (SelectedFilter) item;
            if (!hasTag(product, selectedFilter.groupId, selectedFilter.filterId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Picks the variant that stands for a group of products and returns it through
     * copyWithSelection. products must be non-empty, since get(0) throws otherwise; a single
     * product is returned with its own price. The first product's desired value chooses the rule.
     * Null means the cheapest variant, with its price. Otherwise, desired and selected variants
     * are preferred, and the price may be left null.
     */
    public static BasketProduct selectRepresentative(final ArrayList products) {
        if (products.size() == 1) return copyWithSelection(products, (BasketProduct) products.get(0), ((BasketProduct) products.get(0)).price);
        final Boolean desired = ((BasketProduct) products.get(0)).desired;
        if (desired == null) {
            // cheapest selected variant (or cheapest overall when none is selected), keeping its price
            final ArrayList selectedList = new ArrayList();
            final Iterator iterator4 = products.iterator();
            while (iterator4.hasNext()) {
                final Object next4 = iterator4.next();
                if (((BasketProduct) next4).selected) {
                    selectedList.add(next4);
                }
            }
            // Chooses among the selected variants, or among all of them when none is selected. For
            // example, prices 3.5 (selected), 2.0 and 3.0 (selected) give the 3.0 variant.
            final Iterator iterator = (selectedList.isEmpty() ? products : selectedList).iterator();
            Object selected = null;
            if (iterator.hasNext()) {
                selected = iterator.next();
                if (iterator.hasNext()) {
                    final Double size = ((BasketProduct) selected).price;
                    // A null price counts as 0.0, so an unpriced variant wins over any positive
                    // price.
                    double lowest = size != null ? size : 0.0;
                    do {
                        final Object next5 = iterator.next();
                        final Double total = ((BasketProduct) next5).price;
                        double doubleValue2;
                        if (total != null) {
                            doubleValue2 = total;
                        } else {
                            doubleValue2 = 0.0;
                        }
                        // Strict greater-than keeps the earlier variant on a tie, so equal prices
                        // resolve to list order.
                        if (Double.compare(lowest, doubleValue2) > 0) {
                            selected = next5;
                            lowest = doubleValue2;
                        }
                    } while (iterator.hasNext());
                }
            }
            Intrinsics.checkNotNull(selected);
            final BasketProduct product = (BasketProduct) selected;
            return copyWithSelection(products, product, product.price);
        }
        // True when some product's desired is TRUE or null. When every desired is FALSE, the code
        // falls through to the cheapest-variant rule with no price.
        boolean anyNotFalse = false;
        for (final Object item : products) {
            if (!Intrinsics.areEqual(((BasketProduct) item).desired, Boolean.FALSE)) {
                anyNotFalse = true;
                break;
            }
        }
        if (anyNotFalse) {
            final ArrayList desiredList = new ArrayList();
            final Iterator iterator2 = products.iterator();
            while (iterator2.hasNext()) {
                final Object next = iterator2.next();
                if (Intrinsics.areEqual(((BasketProduct) next).desired, Boolean.TRUE)) {
                    desiredList.add(next);
                }
            }
            boolean anySelected = false;
            for (final Object item : desiredList) {
                if (((BasketProduct) item).selected) {
                    anySelected = true;
                    break;
                }
            }
            // Reached only when some variant is both desired and selected. Exactly one such
            // variant keeps its price. Two or more give the first of them with a null price; for
            // example, desired, selected variants at 4.0 and 5.0 yield the 4.0 one, unpriced.
            if (anySelected) {
                final ArrayList desiredSelectedList = new ArrayList();
                final Iterator iterator5 = products.iterator();
                while (iterator5.hasNext()) {
                    final Object next6 = iterator5.next();
                    if (Intrinsics.areEqual(((BasketProduct) next6).desired, Boolean.TRUE) && ((BasketProduct) next6).selected) {
                        desiredSelectedList.add(next6);
                    }
                }
                if (desiredSelectedList.isEmpty()) {
                    return copyWithSelection(products, (BasketProduct) products.get(0), null);
                }
                if (desiredSelectedList.size() == 1) {
                    final BasketProduct product4 = (BasketProduct) desiredSelectedList.get(0);
                    return copyWithSelection(products, product4, product4.price);
                }
                return copyWithSelection(products, (BasketProduct) desiredSelectedList.get(0), null);
            }
        }
        // cheapest selected variant (or cheapest overall), without a fixed price
        final ArrayList localSelectedList = new ArrayList();
        final Iterator iterator4 = products.iterator();
        while (iterator4.hasNext()) {
            final Object next2 = iterator4.next();
            if (((BasketProduct) next2).selected) {
                localSelectedList.add(next2);
            }
        }
        // Makes the same lowest-price choice as the desired-null branch, with null prices counted
        // as 0.0 and ties going to the earlier variant, but the copy gets a null price.
        final Iterator iterator = (localSelectedList.isEmpty() ? products : localSelectedList).iterator();
        Object cheapest;
        if (!iterator.hasNext()) {
            cheapest = null;
        } else {
            cheapest = iterator.next();
            if (iterator.hasNext()) {
                final Double total2 = ((BasketProduct) cheapest).price;
                double doubleValue = total2 != null ? total2 : 0.0;
                do {
                    final Object next3 = iterator.next();
                    final Double total3 = ((BasketProduct) next3).price;
                    double doubleValue3;
                    if (total3 != null) {
                        doubleValue3 = total3;
                    } else {
                        doubleValue3 = 0.0;
                    }
                    if (Double.compare(doubleValue, doubleValue3) > 0) {
                        cheapest = next3;
                        doubleValue = doubleValue3;
                    }
                } while (iterator.hasNext());
            }
        }
        Intrinsics.checkNotNull(cheapest);
        return copyWithSelection(products, (BasketProduct) cheapest, null);
    }

    /**
     * Returns BasketProduct.copy of the chosen product with: a title that is "Unknown" when its
     * own is null or blank; the given price (null allowed); its category id and id; a selected
     * flag; and the full variant list, items.
     */
    public static final BasketProduct copyWithSelection(final ArrayList items, final BasketProduct product, final Double valued2) {
        final String title = product.title;
        String valued;
        if (title == null || StringOps.isBlank(title)) {
            valued = "Unknown";
        } else {
            valued = title;
        }
        final String categoryId = product.categoryId;
        final String id = product.id;
        // the copy is marked selected when any of the variants is selected
        Object firstSelected = null;
        for (final Object item : items) {
            if (((BasketProduct) item).selected) {
                firstSelected = item;
                break;
            }
        }
        return BasketProduct.copy(product
            , null, valued, valued2, categoryId, id, firstSelected != null, null, items, 33291917);
    }

    /**
     * True when the product has no tag categories or when hasTag finds no matching tag, which
     * makes it exactly the opposite of hasTag.
     */
    public static final boolean lacksTag(final BasketProduct product, final String tagCategoryId, final String tagId) {
        final Collection tagCategories = (Collection) product.tagCategories;
        return (tagCategories == null || tagCategories.isEmpty())
            || !hasTag(product, tagCategoryId, tagId);
    }
}
