/*
 * Turns the pre-order basket's products into order lines, turns order lines back into products,
 * and builds the texts shown for modifiers, time slots and order status. findMatchingProduct goes
 * from an order line back to the product tree, and toOrderItem goes from a product to an order
 * line. splitItemsByOption moves each sub-product option onto its own line, tied to its parent
 * line by a random reference id. mergeDuplicateItems reverses this by folding those child lines
 * back under their parent. The timing helpers all read the tenant's pre-order settings, taking 0
 * for any setting that is missing, and add a per-item prep-time padding. That padding comes from
 * getMaxProductValue or getMaxItemValue.
 */
package app.order;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.util.MiscUtils;
import app.util2.AppUtils;

import basket.BasketProduct;


import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.order.OrderTimeSlot;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemBuilder;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption;
import com.dorvono.peppersdk.model.settings.PreOrderSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import preorder2.MenuFunctions;


import text.TemplateBuilder;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import checks.Checks;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.ListUtils;
import collections.MutableListUtils;
import regex.StringOps;

/**
 * Holds no state, and every member except getTimeSlotLabel is static, so callers may use INSTANCE
 * or the class directly.
 */
public final class OrderItemHelper {
    /**
     * Shared instance that getOrderStatusText passes as the helper argument of formatTimeSlot.
     */
    public static final OrderItemHelper INSTANCE = new OrderItemHelper();

    /**
     * Searches the product tree depth first, in list order, and returns a copy of the first
     * enabled leaf product that has the same product and category ids as the order line and whose
     * modifiers can all be rebuilt from it. Returns null if nothing matches.
     */
    public static BasketProduct findMatchingProduct(List allProducts, OrderV4Item orderItem) {
        Iterator iterator = allProducts.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            BasketProduct product = (BasketProduct) iterator.next();
            Collection subProducts = (Collection) product.subProducts;
            // A product with sub-products is never matched itself. Only its leaves are tried,
            // through the recursive call further down.
            if (subProducts == null || subProducts.isEmpty()) {
                // Matching only proceeds for a leaf whose ids both match and which is enabled. Any
                // other leaf falls through to continue and the search moves on.
                if (Checks.areEqual(orderItem.getProductId(), product.productId)
                        && Checks.areEqual(orderItem.getCategoryId(), product.categoryId) && product.enabled) {
                    Collection orderModifiers = (Collection) orderItem.getModifiers();
                    // An order line without modifiers matches on ids alone, and the product comes
                    // back as a plain copy.
                    if (orderModifiers == null || orderModifiers.isEmpty()) {
                        return BasketProduct.copy$default(product, null, null, null, null, null, false, null, null,
                                33554431);
                    }
                    List modifiers = orderItem.getModifiers();
                    Checks.checkNotNull(modifiers);
                    ArrayList matchedPairs = new ArrayList<>();
                    // Pairs each order modifier with the product modifier that has the same id.
                    // Order modifiers without a partner are left out, which is how the size check
                    // below detects them.
                    for (OrderV4ItemModifier orderModifier : (Iterable<OrderV4ItemModifier>) modifiers) {
                        List productModifiers = product.modifiers;
                        Pair pair;
                        if (productModifiers != null) {
                            ProductModifier productModifier = null;
                            for (Object candidate : (Iterable) productModifiers) {
                                if (Checks.areEqual(((ProductModifier) candidate).getId(), orderModifier.getId())) {
                                    productModifier = (ProductModifier) candidate;
                                    break;
                                }
                            }
                            if (productModifier != null) {
                                pair = new Pair(orderModifier, productModifier);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            matchedPairs.add(pair);
                        }
                    }
                    // Every order modifier must have found a partner. If even one is missing, this
                    // product is skipped and the search goes on with the next one.
                    if (matchedPairs.size() == modifiers.size()) {
                        ArrayList selectedModifiers = new ArrayList<>();
                        for (Pair pair : (ArrayList<Pair>) matchedPairs) {
                            OrderV4ItemModifier orderModifier = (OrderV4ItemModifier) pair.getFirst();
                            ProductModifier productModifier = (ProductModifier) pair.getSecond();
                            // Maps the order modifier's option ids onto the product modifier's
                            // options. If the order modifier has no options, the empty list stands
                            // in, so the count check below compares 0 with 0.
                            List orderOptions = orderModifier.getOptions();
                            List selectedProductIds = CollectionsKt.emptyList();
                            List selectedOptionIds;
                            if (orderOptions != null) {
                                ArrayList optionIds = new ArrayList<>();
                                selectedOptionIds = optionIds;
                                for (OrderV4ItemModifierOption option : (Iterable<OrderV4ItemModifierOption>) orderOptions) {
                                    ProductModifier.ModifierOption found = null;
                                    for (Object candidate : (Iterable) productModifier.getOptions()) {
                                        if (Checks.areEqual(((ProductModifier.ModifierOption) candidate).getId(),
                                                option.getId())) {
                                            found = (ProductModifier.ModifierOption) candidate;
                                            break;
                                        }
                                    }
                                    String optionId = found != null ? found.getId() : null;
                                    if (optionId != null) {
                                        optionIds.add(optionId);
                                    }
                                }
                            } else {
                                selectedOptionIds = selectedProductIds;
                            }
                            // Does the same for chosen sub-products. selectedProductIds stays
                            // empty when the order modifier has no sub-modifiers.
                            Iterable orderProducts = orderModifier.subModifiers;
                            if (orderProducts != null) {
                                ArrayList productIds = new ArrayList<>();
                                selectedProductIds = productIds;
                                for (OrderV4ItemModifierOption option : (Iterable<OrderV4ItemModifierOption>) orderProducts) {
                                    ProductModifier.ModifierProduct found = null;
                                    for (Object candidate : (Iterable) productModifier.getProducts()) {
                                        if (Checks.areEqual(((ProductModifier.ModifierProduct) candidate).getId(),
                                                option.getId())) {
                                            found = (ProductModifier.ModifierProduct) candidate;
                                            break;
                                        }
                                    }
                                    String productId = found != null ? found.getId() : null;
                                    if (productId != null) {
                                        productIds.add(productId);
                                    }
                                }
                            }
                            List options = orderModifier.getOptions();
                            ProductModifier selectedModifier;
                            // Every option and every sub-product must resolve. For example, if the
                            // order lists 3 options and only 2 ids exist on the product modifier,
                            // this modifier yields null.
                            if ((options != null ? options.size() : 0) == selectedOptionIds.size()) {
                                List products = orderModifier.subModifiers;
                                if ((products != null ? products.size() : 0) == selectedProductIds.size()) {
                                    // Builds a new modifier that carries the chosen options and a
                                    // fresh copy of the chosen sub-product ids. The product's own
                                    // modifier is not given these values.
                                    ProductModifier withOptions = productModifier.withSelectedOptions(selectedOptionIds);
                                    selectedModifier = new ProductModifier(withOptions);
                                    selectedModifier.selectedProducts = new ArrayList<>(selectedProductIds);
                                } else {
                                    selectedModifier = null;
                                }
                            } else {
                                selectedModifier = null;
                            }
                            if (selectedModifier != null) {
                                selectedModifiers.add(selectedModifier);
                            }
                        }
                        // Gives a copy of the product that carries the rebuilt modifiers only when
                        // every paired modifier rebuilt. Otherwise it returns null at once, and
                        // later products are not tried.
                        return selectedModifiers.size() == matchedPairs.size()
                                ? BasketProduct.copy$default(product, null, null, null, null, null, false,
                                selectedModifiers, null, 33550335) : null;
                    }
                }
                // Reached for a leaf that did not match, or whose modifiers did not all pair up.
                continue;
            }
            // Recurses into the sub-products. A match found inside them ends the whole search.
            BasketProduct match = findMatchingProduct(product.subProducts, orderItem);
            if (match != null) {
                return match;
            }
        }
    }

    /**
     * Replaces each line that has sub-product modifiers with a parent line plus one child line per
     * sub-product option. A line without such modifiers is copied through unchanged. The order of
     * the input lines is kept.
     */
    public static ArrayList<OrderV4Item> splitItemsByOption(List items) {
        ArrayList result = new ArrayList<>();
        for (OrderV4Item item : (List<OrderV4Item>) items) {
            List modifiers = item.getModifiers();
            ArrayList plainModifiers = null;
            ArrayList productModifiers;
            if (modifiers != null) {
                productModifiers = new ArrayList<>();
                for (Object modifier : (Iterable) modifiers) {
                    // A modifier counts as a product modifier when its sub-modifiers list is
                    // non-empty. A modifier with plain options only is not one.
                    Collection subModifiers = ((OrderV4ItemModifier) modifier).subModifiers;
                    if (subModifiers != null && !subModifiers.isEmpty()) {
                        productModifiers.add(modifier);
                    }
                }
            } else {
                productModifiers = null;
            }
            if (productModifiers != null && !productModifiers.isEmpty()) {
                // A fresh random id becomes the parent's referenceId and each child's
                // parentReferenceId. mergeDuplicateItems relies on this link to rejoin the lines.
                String id = UUID.randomUUID().toString();
                OrderV4ItemBuilder builder = item.toBuilder();
                List allModifiers = item.getModifiers();
                if (allModifiers != null) {
                    plainModifiers = new ArrayList<>();
                    for (Object modifier : (Iterable) allModifiers) {
                        Collection subModifiers = ((OrderV4ItemModifier) modifier).subModifiers;
                        if (subModifiers == null || subModifiers.isEmpty()) {
                            plainModifiers.add(modifier);
                        }
                    }
                }
                // The parent keeps only the plain-option modifiers, so no sub-product appears
                // twice in the result.
                builder.modifiers = plainModifiers;
                builder.cost = item.getCost();
                builder.referenceId = id;
                result.add(builder.build());
                ArrayList optionLists = new ArrayList<>();
                Iterator iterator = productModifiers.iterator();
                while (iterator.hasNext()) {
                    ArrayList subModifiers = ((OrderV4ItemModifier) iterator.next()).subModifiers;
                    if (subModifiers != null) {
                        optionLists.add(subModifiers);
                    }
                }
                // Child lines follow their parent in the order of the modifiers and then of their
                // options.
                ArrayList options = CollectionUtils.flatten(optionLists);
                ArrayList optionItems = new ArrayList<>(CollectionUtils.sizeOrDefault(options, 10));
                for (OrderV4ItemModifierOption option : (ArrayList<OrderV4ItemModifierOption>) options) {
                    OrderV4ItemBuilder optionBuilder = new OrderV4ItemBuilder();
                    optionBuilder.productId = option.getId();
                    optionBuilder.productName = option.getName();
                    int quantity = option.getQuantity();
                    // The child quantity is scaled by the parent's quantity. For example, 2 of the
                    // item with an option of quantity 3 gives a child line of 6, which
                    // mergeDuplicateItems divides back to 3.
                    optionBuilder.quantity = item.getQuantity() * quantity;
                    double additionalPrice = option.getTaxToAdd();
                    // The split line's cost is the option's cost plus the tax it adds.
                    optionBuilder.cost = option.getCost() + additionalPrice;
                    optionBuilder.categoryId = option.getCategoryId();
                    optionBuilder.parentReferenceId = id;
                    optionItems.add(optionBuilder.build());
                }
                result.addAll(optionItems);
                continue;
            }
            // A line without product modifiers is added as it is.
            result.add(item);
        }
        return result;
    }

    /** The order line of a product with the options the user chose, quantity 1. */
    public static OrderV4Item createItem(BasketProduct product, List options) {
        return toOrderItem(OrderItemOptions.withOptions(product, options), 1);
    }

    /**
     * Builds the order line for a product at the given quantity. Returns null for a product that
     * isProductComplete rejects. Each modifier becomes an options modifier, a sub-products
     * modifier, or nothing at all.
     */
    public static OrderV4Item toOrderItem(BasketProduct product, int quantity) {
        boolean complete = isProductComplete(product);
        ArrayList orderModifiers = null;
        // Ids that are blank, or a disabled product, give no line at all.
        if (!complete) {
            return null;
        }
        List modifiers = product.modifiers;
        if (modifiers != null) {
            orderModifiers = new ArrayList<>();
            for (ProductModifier modifier : (Iterable<ProductModifier>) modifiers) {
                OrderV4ItemModifier orderModifier;
                // A modifier with options and at least one chosen option becomes an options
                // modifier. This is checked first, so a modifier that has both kinds of choice is
                // sent as options only.
                if (modifier.getOptions().size() > 0 && modifier.getSelectedOptions().size() > 0) {
                    String id = modifier.getId();
                    String name = modifier.getName();
                    List selectedOptions = modifier.getSelectedOptions();
                    ArrayList options = new ArrayList<>();
                    for (String optionId : (Iterable<String>) selectedOptions) {
                        ProductModifier.ModifierOption found = null;
                        for (Object candidate : (Iterable) modifier.getOptions()) {
                            if (Checks.areEqual(((ProductModifier.ModifierOption) candidate).getId(), optionId)) {
                                found = (ProductModifier.ModifierOption) candidate;
                                break;
                            }
                        }
                        // Chosen ids that match no option are skipped and do not fail the line.
                        if (found != null) {
                            options.add(found);
                        }
                    }
                    // Option entries carry only id, name and price. Count, category and prep
                    // padding are left null.
                    ArrayList orderOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(options, 10));
                    for (ProductModifier.ModifierOption option : (ArrayList<ProductModifier.ModifierOption>) options) {
                        orderOptions.add(OrderV4ItemModifierOption.create(option.getId(), option.getName(),
                                option.getPrice(), null, null, null));
                    }
                    orderModifier = OrderV4ItemModifier.create(id, name, orderOptions, null);
                } else if (modifier.getProducts().size() > 0 && modifier.getSelectedProducts().size() > 0) {
                    String id = modifier.getId();
                    String name = modifier.getName();
                    List selectedProducts = modifier.getSelectedProducts();
                    // (count, product id) pairs for the selected products
                    ArrayList countedIds = ViewUtils.countGrouped(selectedProducts, MenuFunctions.SELECTED_PRODUCT_KEY);
                    ArrayList countedProducts = new ArrayList<>();
                    for (Pair pair : (ArrayList<Pair>) countedIds) {
                        int count = ((Number) pair.getFirst()).intValue();
                        String productId = (String) pair.getSecond();
                        ProductModifier.ModifierProduct found = null;
                        for (Object candidate : (Iterable) modifier.getProducts()) {
                            if (Checks.areEqual(((ProductModifier.ModifierProduct) candidate).getId(), productId)) {
                                found = (ProductModifier.ModifierProduct) candidate;
                                break;
                            }
                        }
                        Pair countedProduct;
                        // A grouped id that names no product of the modifier is dropped.
                        if (found != null) {
                            Integer countValue = count;
                            countedProduct = new Pair(countValue, found);
                        } else {
                            countedProduct = null;
                        }
                        if (countedProduct != null) {
                            countedProducts.add(countedProduct);
                        }
                    }
                    ArrayList productOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(countedProducts, 10));
                    for (Pair pair : (ArrayList<Pair>) countedProducts) {
                        int count = ((Number) pair.getFirst()).intValue();
                        ProductModifier.ModifierProduct modifierProduct = (ProductModifier.ModifierProduct) pair.getSecond();
                        productOptions.add(OrderV4ItemModifierOption.create(modifierProduct.getId(),
                                modifierProduct.getName(), modifierProduct.getPrice(), Integer.valueOf(count),
                                modifierProduct.getCategoryId(), modifierProduct.getPrepTimePadding()));
                    }
                    orderModifier = OrderV4ItemModifier.create(id, name, null, productOptions);
                } else {
                    // A modifier with nothing chosen is left out of the order line completely.
                    orderModifier = null;
                }
                if (orderModifier != null) {
                    orderModifiers.add(orderModifier);
                }
            }
        }
        OrderV4ItemBuilder builder = new OrderV4ItemBuilder();
        builder.categoryId = product.categoryId;
        builder.categoryName = product.categoryName;
        builder.productId = product.productId;
        String namePrefix = product.namePrefix;
        String name = product.name;
        // A non-blank prefix goes before the name with a single space, so the prefix Large and the
        // name Tea give Large Tea. A null or blank prefix leaves the name as it is.
        builder.productName = namePrefix != null && !StringOps.isBlank(namePrefix)
                ? TemplateBuilder.concat(namePrefix, " ", name) : name;
        builder.cost = product.cost;
        builder.quantity = quantity;
        builder.modifiers = orderModifiers;
        builder.prepTimePadding = product.prepTimePadding;
        return builder.build();
    }

    /**
     * Fills the ready-time placeholder with a range of minutes. The lower bound is the lead time
     * and the upper bound is the prep time, and both include the extra padding. For example, a
     * minimum of 10, a maximum of 20 and a padding of 5 give 15 and 25.
     */
    public static String getTimeUntilReadyText(Resources resources, TenantConfig configDataManager,
            int additionalPrepTimeMinutes) {
        return resources.getString(R.string.preorder_time_until_ready_placehodler,
                MiscUtils.fromField(Integer.valueOf(getLeadTimeMinutes(configDataManager, additionalPrepTimeMinutes))),
                MiscUtils.toField(Integer.valueOf(getPrepTimeMinutes(configDataManager, additionalPrepTimeMinutes))));
    }

    /**
     * Returns null for a null item. Otherwise it returns up to two lines, with the options text
     * first and the sub-products text second. Blank parts are dropped, so a line without modifiers
     * yields an empty string.
     */
    public static String describeItemModifiers(OrderV4Item item) {
        String result = null;
        if (item != null) {
            List modifiers = item.getModifiers();
            String optionsText;
            if (modifiers != null) {
                ArrayList withOptions = new ArrayList<>();
                for (Object modifier : (Iterable) modifiers) {
                    Collection options = (Collection) ((OrderV4ItemModifier) modifier).getOptions();
                    if (options != null && !options.isEmpty()) {
                        withOptions.add(modifier);
                    }
                }
                ArrayList texts = new ArrayList<>(CollectionUtils.sizeOrDefault(withOptions, 10));
                for (OrderV4ItemModifier modifier : (ArrayList<OrderV4ItemModifier>) withOptions) {
                    List options = modifier.getOptions();
                    // Within one modifier, the options are grouped and labelled with their counts.
                    // The modifiers are then joined with commas into one line.
                    texts.add(options != null ? CollectionsKt.joinToString(ViewUtils.countGrouped(options, MenuFunctions.OPTION_KEY), ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) MenuFunctions.COUNTED_OPTION_LABEL) : null);
                }
                optionsText = CollectionsKt.joinToString(texts, ", ", "", "", -1, "...", null);
            } else {
                optionsText = null;
            }
            // Sub-products of all modifiers are flattened into one comma-separated list. Each is
            // labelled by formatQuantityName, and any null label is left out.
            String productsText = null;
            List allModifiers = item.getModifiers();
            if (allModifiers != null) {
                ArrayList withProducts = new ArrayList<>();
                for (Object modifier : (Iterable) allModifiers) {
                    Collection subModifiers = ((OrderV4ItemModifier) modifier).subModifiers;
                    if (subModifiers != null && !subModifiers.isEmpty()) {
                        withProducts.add(modifier);
                    }
                }
                ArrayList productLists = new ArrayList<>();
                for (OrderV4ItemModifier modifier : (ArrayList<OrderV4ItemModifier>) withProducts) {
                    ArrayList subModifiers = modifier.subModifiers;
                    if (subModifiers != null) {
                        productLists.add(subModifiers);
                    }
                }
                ArrayList products = CollectionUtils.flatten(productLists);
                ArrayList labels = new ArrayList<>();
                for (OrderV4ItemModifierOption option : (ArrayList<OrderV4ItemModifierOption>) products) {
                    String name = option.getName();
                    String label = ViewUtils.formatQuantityName(option.getQuantity(), name);
                    if (label != null) {
                        labels.add(label);
                    }
                }
                productsText = CollectionsKt.joinToString(labels, ", ", "", "", -1, "...", null);
            }
            // Nulls are removed first, and then blank strings are removed.
            Iterable parts = ArrayUtils.filterNotNull(new String[]{optionsText, productsText});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : parts) {
                if (!StringOps.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            result = CollectionsKt.joinToString(nonBlankParts, "\n", "", "", -1, "...", null);
        }
        return result;
    }

    /**
     * Returns null once the pre-order window has closed. An order with a time slot shows that
     * slot. Otherwise the text is chosen by the minutes since the order was created: ready, soon,
     * or a range of minutes still to go, each with the order number.
     */
    public static final String getOrderStatusText(OrderV4 order, ResourceHelper resourceManager,
            TenantConfig configDataManager, boolean isComplete) {
        OrderItemHelper helper = OrderItemHelper.INSTANCE;
        boolean open = isPreOrderWindowOpen(order, configDataManager);
        String status = null;
        if (open) {
            // With a time slot, isComplete decides whether the day goes before the time range.
            // Mask 16 always turns on the range.
            if (order.getTimeSlot() != null) {
                OrderTimeSlot slot = order.getTimeSlot();
                Date startDate;
                if (slot != null) {
                    startDate = slot.getStart();
                } else {
                    startDate = null;
                }
                Checks.checkNotNull(startDate);
                OrderTimeSlot slot1 = order.getTimeSlot();
                Date endDate;
                if (slot1 != null) {
                    endDate = slot1.getEnd();
                } else {
                    endDate = null;
                }
                Checks.checkNotNull(endDate);
                return formatTimeSlot(helper, startDate, endDate, resourceManager, isComplete, 16);
            }
            // A null prep padding counts as 0 extra minutes.
            Integer prepTimePadding = order.getPrepTimePadding();
            int padding;
            if (prepTimePadding == null) {
                padding = 0;
            } else {
                padding = prepTimePadding;
            }
            Date createdAt = order.getCreatedAt();
            long createdMillis = createdAt != null ? createdAt.getTime() : 0L;
            long elapsedMillis = System.currentTimeMillis() - createdMillis;
            int leadTime = getLeadTimeMinutes(configDataManager, padding);
            int prepTime = getPrepTimeMinutes(configDataManager, padding);
            // The minutes are truncated toward zero before abs is applied. A creation time 5
            // minutes in the future therefore also counts as 5 minutes elapsed.
            long elapsedMinutes = Math.abs(elapsedMillis / 60000);
            int minutesUntilSoon = (int) (leadTime - elapsedMinutes);
            int minutesUntilReady = (int) (prepTime - elapsedMinutes);
            String id = order.getId();
            // Ready is tested before soon. With a lead time of 10 and a prep time of 20: 25
            // minutes elapsed gives ready, 15 gives soon because 10 - 15 <= 0, and 3 gives the
            // range 7 to 17.
            status = minutesUntilReady <= 0
                    ? resourceManager.getString(R.string.order_status_ready, MiscUtils.orderNumberField(id))
                    : minutesUntilSoon <= 0
                    ? resourceManager.getString(R.string.order_status_soon, MiscUtils.orderNumberField(id))
                    : resourceManager.getString(R.string.order_status_time_left_placeholder,
                    MiscUtils.fromField(Integer.valueOf(minutesUntilSoon)),
                    MiscUtils.toField(Integer.valueOf(minutesUntilReady)), MiscUtils.orderNumberField(id));
        }
        return status;
    }

    /**
     * Upper bound of the ready time: the tenant's maximum prep minutes plus the padding. It uses 0
     * when the settings or the pre-order settings are missing.
     */
    public static int getPrepTimeMinutes(TenantConfig configDataManager, int additionalPrepTimeMinutes) {
        TenantSettings settings = configDataManager.getSettings();
        PreOrderSettings preOrderSettings;
        int maxPrepMinutes;
        if (settings != null && (preOrderSettings = settings.getPreOrderSettings()) != null) {
            maxPrepMinutes = preOrderSettings.getMaxPrepMinutes();
        } else {
            maxPrepMinutes = 0;
        }
        return maxPrepMinutes + additionalPrepTimeMinutes;
    }

    /**
     * Lower bound of the ready time: the tenant's minimum prep minutes plus the padding. The
     * missing-settings case is handled the same way as in getPrepTimeMinutes.
     */
    public static int getLeadTimeMinutes(TenantConfig configDataManager, int additionalPrepTimeMinutes) {
        TenantSettings settings = configDataManager.getSettings();
        PreOrderSettings preOrderSettings;
        int minPrepMinutes;
        if (settings != null && (preOrderSettings = settings.getPreOrderSettings()) != null) {
            minPrepMinutes = preOrderSettings.getMinPrepMinutes();
        } else {
            minPrepMinutes = 0;
        }
        return minPrepMinutes + additionalPrepTimeMinutes;
    }

    /**
     * The padding is worked out now, once, from the product tree, and then handed to the
     * subscriber that the Single runs on each subscription.
     */
    public static io.reactivex.Single buildProductSingle(BasketProduct product,
            ResourceHelper resourceManager, TenantConfig configDataManager, FragmentManager fragmentManager) {
        int prepTimePadding = getMaxProductValue(product);
        return io.reactivex.Single.create(new PreorderConfirmationSubscriber(resourceManager, product, configDataManager,
                prepTimePadding, fragmentManager));
    }

    /** getMaxItemValue (the item's prep-time padding), under the name the pre-order use case compares items by. */
    public static Integer getItemValue(OrderV4Item item) {
        return getMaxItemValue(item);
    }

    /**
     * Uses the item's own prep padding when it is positive. Otherwise it returns the largest
     * positive sortOrder among the options of its sub-modifiers, and 0 if none is positive.
     */
    public static int getMaxItemValue(OrderV4Item item) {
        Number padding = item.getPrepTimePadding();
        int result = 0;
        Number zero = 0;
        if ((padding == null ? zero : padding).intValue() > 0) {
            Integer itemPadding = item.getPrepTimePadding();
            return itemPadding != null ? itemPadding.intValue() : result;
        }
        // Only sub-modifier options are scanned here. Plain options are ignored.
        List modifiers = item.getModifiers();
        OrderV4ItemModifierOption maxOption;
        if (modifiers != null) {
            ArrayList optionLists = new ArrayList<>();
            for (OrderV4ItemModifier modifier : (Iterable<OrderV4ItemModifier>) modifiers) {
                ArrayList subModifiers = modifier.subModifiers;
                if (subModifiers != null) {
                    optionLists.add(subModifiers);
                }
            }
            Iterator iterator = CollectionUtils.flatten(optionLists).iterator();
            Object maxElement;
            // Finds the maximum, with null treated as 0. The comparison is strict, so the first
            // option to reach the maximum wins over later equal ones.
            if (!iterator.hasNext()) {
                maxElement = null;
            } else {
                maxElement = iterator.next();
                if (iterator.hasNext()) {
                    Number value = ((OrderV4ItemModifierOption) maxElement).sortOrder;
                    if (value == null) {
                        value = zero;
                    }
                    Checks.checkNotNull(value);
                    Integer maxValue = value.intValue();
                    do {
                        Object candidate = iterator.next();
                        Number candidateValue = ((OrderV4ItemModifierOption) candidate).sortOrder;
                        if (candidateValue == null) {
                            candidateValue = zero;
                        }
                        Checks.checkNotNull(candidateValue);
                        Integer candidateInt = candidateValue.intValue();
                        if (maxValue.compareTo(candidateInt) < 0) {
                            maxElement = candidate;
                            maxValue = candidateInt;
                        }
                    } while (iterator.hasNext());
                }
            }
            maxOption = (OrderV4ItemModifierOption) maxElement;
        } else {
            maxOption = null;
        }
        Number optionPadding = zero;
        if (maxOption != null) {
            Number value = maxOption.sortOrder;
            if (value != null) {
                optionPadding = value;
            }
        }
        // A maximum of 0 or less, or no options at all, leaves the result at 0.
        if (optionPadding.intValue() > 0) {
            Integer value = null;
            if (maxOption != null) {
                value = maxOption.sortOrder;
            }
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    /**
     * Works out a product's prep padding. Its own positive value wins. If there is none, the
     * largest positive padding among its modifiers' products is used. If there is still none, the
     * largest value over its sub-products is found recursively. The result is 0 when nothing is
     * positive.
     */
    public static int getMaxProductValue(BasketProduct product) {
        Integer prepTimePadding = product.prepTimePadding;
        // A positive own padding ends the search, even when a modifier product or sub-product has
        // a larger one.
        if (prepTimePadding != null && prepTimePadding.intValue() > 0) {
            return prepTimePadding;
        }
        Integer maxValue = null;
        List modifiers = product.modifiers;
        ProductModifier.ModifierProduct maxProduct;
        if (modifiers != null) {
            ArrayList productLists = new ArrayList<>();
            for (ProductModifier modifier : (Iterable<ProductModifier>) modifiers) {
                List products = modifier.getProducts();
                if (products != null) {
                    productLists.add(products);
                }
            }
            // Finds the modifier product with the largest padding, with null treated as 0. On
            // equal values the earlier product wins.
            Iterator iterator = CollectionUtils.flatten(productLists).iterator();
            Object maxElement;
            if (!iterator.hasNext()) {
                maxElement = null;
            } else {
                maxElement = iterator.next();
                if (iterator.hasNext()) {
                    Number value = ((ProductModifier.ModifierProduct) maxElement).getPrepTimePadding();
                    if (value == null) {
                        value = 0;
                    }
                    Checks.checkNotNull(value);
                    Integer maxPadding = value.intValue();
                    do {
                        Object candidate = iterator.next();
                        Number candidateValue = ((ProductModifier.ModifierProduct) candidate).getPrepTimePadding();
                        if (candidateValue == null) {
                            candidateValue = 0;
                        }
                        Checks.checkNotNull(candidateValue);
                        Integer candidateInt = candidateValue.intValue();
                        if (maxPadding.compareTo(candidateInt) < 0) {
                            maxElement = candidate;
                            maxPadding = candidateInt;
                        }
                    } while (iterator.hasNext());
                }
            }
            maxProduct = (ProductModifier.ModifierProduct) maxElement;
        } else {
            maxProduct = null;
        }
        Number productPadding;
        // No modifier products, or a null padding on the maximum, counts as 0 and falls through to
        // the sub-products.
        if (maxProduct == null || (productPadding = maxProduct.getPrepTimePadding()) == null) {
            productPadding = 0;
        }
        if (productPadding.intValue() > 0) {
            if (maxProduct != null) {
                maxValue = maxProduct.getPrepTimePadding();
            }
            return maxValue != null ? maxValue.intValue() : 0;
        }
        // Each sub-product is scored by the same rules. For example, sub-products that score 0, 7
        // and 4 give 7.
        List subProducts = product.subProducts;
        if (subProducts != null) {
            Iterator iterator = ((Iterable) subProducts).iterator();
            if (iterator.hasNext()) {
                maxValue = getMaxProductValue((BasketProduct) iterator.next());
                while (iterator.hasNext()) {
                    Integer candidate = getMaxProductValue((BasketProduct) iterator.next());
                    if (maxValue.compareTo(candidate) < 0) {
                        maxValue = candidate;
                    }
                }
            }
        }
        // A non-positive maximum, or one with no sub-products at all, ends as 0.
        if ((maxValue != null ? maxValue.intValue() : 0) > 0) {
            Checks.checkNotNull(maxValue);
            return maxValue;
        }
        return 0;
    }

    /**
     * Builds one line for a product modifier from the chosen options and chosen products. Each is
     * grouped by count and labelled, and the two parts are joined with a comma. It returns an
     * empty string when neither part has text.
     */
    public static String describeModifier(ProductModifier modifier) {
        List selectedOptions = modifier.getSelectedOptions();
        ArrayList options = new ArrayList<>();
        Iterator iterator = selectedOptions.iterator();
        while (iterator.hasNext()) {
            String optionId = (String) iterator.next();
            Object found = null;
            for (Object candidate : (Iterable) modifier.getOptions()) {
                if (Checks.areEqual(((ProductModifier.ModifierOption) candidate).getId(), optionId)) {
                    found = candidate;
                    break;
                }
            }
            ProductModifier.ModifierOption option = (ProductModifier.ModifierOption) found;
            if (option != null) {
                options.add(option);
            }
        }
        // Chosen ids are resolved against the modifier's options in the order they were chosen.
        // Ids that are not found are skipped. A blank joined text becomes null so it can be left
        // out below.
        String joined = ViewUtils.nullIfBlank(CollectionsKt.joinToString(ViewUtils.countGrouped(options, ModifierOptionSelector.INSTANCE), ", ", "", "", -1, "...", ModifierOptionTitleFormatter.INSTANCE));
        List selectedProducts = modifier.getSelectedProducts();
        ArrayList products = new ArrayList<>();
        for (String productId : (Iterable<String>) selectedProducts) {
            ProductModifier.ModifierProduct found = null;
            for (Object candidate : (Iterable) modifier.getProducts()) {
                if (Checks.areEqual(((ProductModifier.ModifierProduct) candidate).getId(), productId)) {
                    found = (ProductModifier.ModifierProduct) candidate;
                    break;
                }
            }
            if (found != null) {
                products.add(found);
            }
        }
        // The chosen products go through the same steps, using the product selector and formatter.
        String productsString = ViewUtils.nullIfBlank(CollectionsKt.joinToString(ViewUtils.countGrouped(products, ModifierProductSelector.INSTANCE), ", ", "", "", -1, "...", ModifierProductTitleFormatter.INSTANCE));
        // When both parts have text they are joined with a comma. When only one has text, that
        // part is used alone.
        if (joined != null && productsString != null) {
            joined = TemplateBuilder.concat(joined, ", ", productsString);
        } else if (joined == null) {
            if (productsString == null) {
                joined = "";
            } else {
                joined = productsString;
            }
        }
        return joined;
    }

    // Bit 8 of the mask defaults showDay to true; bit 16 turns on the time range.
    public static String formatTimeSlot(OrderItemHelper helper, Date startDate, Date endDate,
            ResourceHelper resourceManager, boolean showDay, int mask) {
        // showRange is on only when bit 16 is set. Bit 8 forces showDay on, whatever the caller
        // passed.
        boolean showRange = true;
        if ((mask & 8) != 0) {
            showDay = true;
        }
        if ((mask & 0x10) == 0) {
            showRange = false;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        String x = AppUtils.formatRelativeDay(cal, resourceManager, false);
        String x2 = AppUtils.formatTimeRange(startDate, endDate, resourceManager);
        // Day and range give the day and the range. Range alone gives the range. Day alone keeps
        // just the relative day. Neither gives an empty string.
        if (showDay && showRange) {
            x = TemplateBuilder.concat(x, " ", x2);
        } else if (!showDay || showRange) {
            if (!showDay && showRange) {
                x = x2;
            } else {
                x = "";
            }
        }
        return x;
    }

    /**
     * Undoes splitItemsByOption. A parent line gets its child lines back as options under one
     * added modifier. Child lines are then dropped, and lines without a reference id pass through
     * unchanged.
     */
    public static ArrayList<OrderV4Item> mergeDuplicateItems(List items) {
        ArrayList collection = new ArrayList<>();
        for (OrderV4Item item : (List<OrderV4Item>) items) {
            String referenceId = item.getReferenceId();
            // A parent is a line with a non-blank referenceId and no non-blank parentReferenceId.
            if (referenceId != null && !StringOps.isBlank(referenceId)) {
                String parentReferenceId = item.getParentReferenceId();
                if (parentReferenceId == null || StringOps.isBlank(parentReferenceId)) {
                    List itemModifiers = item.getModifiers();
                    List modifiers;
                    if (itemModifiers != null) {
                        modifiers = ListUtils.toMutableList((Collection) itemModifiers);
                    } else {
                        modifiers = new ArrayList<>();
                    }
                    ArrayList children = new ArrayList<>();
                    // Scans the whole list, not just the lines that follow, so a child is found
                    // wherever it sits.
                    for (Object candidate : (Iterable) items) {
                        if (Checks.areEqual(((OrderV4Item) candidate).getParentReferenceId(), item.getReferenceId())) {
                            children.add(candidate);
                        }
                    }
                    ArrayList childOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(children, 10));
                    for (OrderV4Item child : (ArrayList<OrderV4Item>) children) {
                        // The child quantity is divided back by the parent quantity using integer
                        // division. For example, 6 on a parent of quantity 2 becomes 3.
                        childOptions.add(OrderV4ItemModifierOption.create(child.getProductId(), child.getProductName(),
                                child.getCost(), Integer.valueOf(child.getQuantity() / item.getQuantity()),
                                child.getCategoryId(), child.getPrepTimePadding()));
                    }
                    // The existing modifiers are sorted by ModifierTextComparator first. The
                    // rebuilt sub-product modifier is then added last, so the sort does not move
                    // it.
                    MutableListUtils.sortWith(modifiers, ModifierTextComparator.INSTANCE);
                    if (!childOptions.isEmpty()) {
                        // All children go into a single modifier with an empty id and no name. A
                        // line that had several sub-product modifiers therefore comes back with
                        // one.
                        modifiers.add(OrderV4ItemModifier.create("", null, null, childOptions));
                    }
                    OrderV4ItemBuilder orderV4ItemBuilder = item.toBuilder();
                    orderV4ItemBuilder.modifiers = modifiers;
                    collection.add(orderV4ItemBuilder.build());
                    continue;
                }
            }
            // Lines that have a parent were already merged into it, so here only lines with
            // neither id are kept.
            String ownParentReferenceId = item.getParentReferenceId();
            if (ownParentReferenceId == null || StringOps.isBlank(ownParentReferenceId)) {
                collection.add(item);
            }
        }
        return collection;
    }

    /**
     * Returns false for a null order. With a time slot, the window lasts until the slot ends plus
     * the pickup window. Without one, it runs for the pickup window plus the prep time, counted
     * from when the order was created.
     */
    public static boolean isPreOrderWindowOpen(OrderV4 order, TenantConfig configDataManager) {
        boolean open = false;
        if (order != null) {
            if (order.getTimeSlot() != null) {
                OrderTimeSlot slot = order.getTimeSlot();
                Date end;
                Date endTime;
                if (slot != null && (end = slot.getEnd()) != null) {
                    long time = end.getTime();
                    int windowMinutes = 0;
                    TenantSettings settings = configDataManager.getSettings();
                    if (settings != null) {
                        PreOrderSettings preorderSettings = settings.getPreOrderSettings();
                        if (preorderSettings != null) {
                            windowMinutes = preorderSettings.getPickupWindowMinutes();
                        }
                    }
                    // Pickup-window minutes are added to the slot end. For example, a slot ending
                    // at 12:30 with a window of 15 stays open until 12:45.
                    endTime = new Date(windowMinutes * 60000L + time);
                } else {
                    // With no slot end, the limit is the current time, so the before check fails
                    // and the window counts as closed.
                    endTime = new Date();
                }
                return new Date().before(endTime);
            }
            // A null prep padding counts as 0 here too.
            Integer prepTimePadding = order.getPrepTimePadding();
            int prepTime = getPrepTimeMinutes(configDataManager,
                    prepTimePadding == null ? 0 : prepTimePadding.intValue());
            TenantSettings settings = configDataManager.getSettings();
            PreOrderSettings preorderSettings;
            int windowMinutes;
            if (settings != null && (preorderSettings = settings.getPreOrderSettings()) != null) {
                windowMinutes = preorderSettings.getPickupWindowMinutes();
            } else {
                windowMinutes = 0;
            }
            // For example, a pickup window of 10 and a prep time of 20 keep the order open for 30
            // minutes after it was created. A null creation time counts from the epoch, so the
            // window is closed.
            int windowMillis = (windowMinutes + prepTime) * 60000;
            Date createdAt = order.getCreatedAt();
            long createdMillis = createdAt != null ? createdAt.getTime() : 0L;
            if (System.currentTimeMillis() - createdMillis < windowMillis) {
                open = true;
            }
        }
        return open;
    }

    /**
     * Two lines are the same when they are the same reference, or when they have the same category
     * and product ids and either equal modifier lists or the same flattened options and
     * sub-products.
     */
    public static boolean isSameItem(OrderV4Item item, OrderV4Item other) {
        if (item == other) {
            return true;
        }
        // Past the reference check, a null item can only be paired with a non-null other, so the
        // result is false.
        if (item != null) {
            if (Checks.areEqual(item.getCategoryId(), other.getCategoryId())
                    && Checks.areEqual(item.getProductId(), other.getProductId())) {
                List itemModifiers = item.getModifiers();
                List otherModifiers = other.getModifiers();
                boolean same;
                // When both lists are non-null, modifiers are compared by their flattened contents
                // rather than as lists. Options or sub-products spread across modifiers in a
                // different way can still count as the same. When only one list is null, the
                // result is false.
                if (!Checks.areEqual(itemModifiers, otherModifiers)) {
                    if (itemModifiers != null && otherModifiers != null) {
                        ArrayList itemOptionLists = new ArrayList<>();
                        for (OrderV4ItemModifier modifier : (Iterable<OrderV4ItemModifier>) itemModifiers) {
                            List options = modifier.getOptions();
                            if (options != null) {
                                itemOptionLists.add(options);
                            }
                        }
                        ArrayList itemOptions = CollectionUtils.flatten(itemOptionLists);
                        ArrayList otherOptionLists = new ArrayList<>();
                        for (OrderV4ItemModifier modifier : (Iterable<OrderV4ItemModifier>) otherModifiers) {
                            List options = modifier.getOptions();
                            if (options != null) {
                                otherOptionLists.add(options);
                            }
                        }
                        ArrayList otherOptions = CollectionUtils.flatten(otherOptionLists);
                        // The options must match in size and in elements before the sub-products
                        // are compared in the same way.
                        if (itemOptions.size() == otherOptions.size() && ViewUtils.sameElements(itemOptions, otherOptions)) {
                            ArrayList itemProductLists = new ArrayList<>();
                            for (OrderV4ItemModifier modifier : (Iterable<OrderV4ItemModifier>) itemModifiers) {
                                ArrayList subModifiers = modifier.subModifiers;
                                if (subModifiers != null) {
                                    itemProductLists.add(subModifiers);
                                }
                            }
                            ArrayList itemProducts = CollectionUtils.flatten(itemProductLists);
                            ArrayList otherProductLists = new ArrayList<>();
                            for (OrderV4ItemModifier modifier : (Iterable<OrderV4ItemModifier>) otherModifiers) {
                                ArrayList subModifiers = modifier.subModifiers;
                                if (subModifiers != null) {
                                    otherProductLists.add(subModifiers);
                                }
                            }
                            ArrayList otherProducts = CollectionUtils.flatten(otherProductLists);
                            same = itemProducts.size() == otherProducts.size()
                                    && ViewUtils.sameElements(itemProducts, otherProducts);
                        } else {
                            same = false;
                        }
                    } else {
                        same = false;
                    }
                } else {
                    same = true;
                }
                if (same) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * A product can become an order line only when it has a non-blank product id, a non-blank
     * category id, and is enabled.
     */
    public static boolean isProductComplete(BasketProduct product) {
        return !StringOps.isBlank(product.productId) && !StringOps.isBlank(product.categoryId) && product.enabled;
    }

    /**
     * TimeSlot.first shows the ready-time range and TimeSlot.second shows the unavailable text.
     * Any other slot shows its day and time range, because mask 24 turns both on. A null slot
     * gives an empty string.
     */
    public final String getTimeSlotLabel(TimeSlot timeSlot, ResourceHelper resourceManager,
            TenantConfig configDataManager, int additionalPrepTime) {
        return Checks.areEqual(timeSlot, TimeSlot.first)
                ? getTimeUntilReadyText(resourceManager, configDataManager, additionalPrepTime)
                : Checks.areEqual(timeSlot, TimeSlot.second)
                ? resourceManager.getString(R.string.preorder_tiemslot_unavailable)
                : timeSlot != null
                ? formatTimeSlot(this, new Date(timeSlot.start.getTimeInMillis()),
                new Date(timeSlot.end.getTimeInMillis()), resourceManager, false, 24) : "";
    }

    /**
     * The basket lines as the order request sends them: sub-product options go back under their
     * parent lines (mergeDuplicateItems).
     */
    public static ArrayList<OrderV4Item> toOrderItems(List items) {
        return mergeDuplicateItems(items);
    }

    /** splitItemsByOption, under the name the order summary calls: each sub-product option on its own line. */
    public static ArrayList<OrderV4Item> flattenItems(List<OrderV4Item> items) {
        return splitItemsByOption(items);
    }

    /** describeItemModifiers, under the name the order summary calls. */
    public static String modifiersText(OrderV4Item item) {
        return describeItemModifiers(item);
    }
}
