/*
 * Turns an OrderV4 into the figures and rows a checkout screen shows. calculateTotals works out
 * cost, discounts, charges, exclusive taxes, tip, gift-card use and the amount due, either for the
 * whole order or, when both an OrderInfo and split totals are present, for one share chosen by the
 * request type. buildLineItems lists active items first, optionally nested under their parents,
 * then adjustments, then payments, using toCartItem for each item and the order's users to attach
 * payers and tippers. The injected helpers supply tenant settings, string resources and the stored
 * user id, and the methods need no particular call order.
 */
package app.checkout;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.order.AdjustmentType;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.order.OrderTotals;
import com.dorvono.peppersdk.model.order.OrderUser;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Adjustment;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption;
import com.dorvono.peppersdk.model.order.OrderV4Payment;
import com.dorvono.peppersdk.model.order.SplitTotals;
import com.dorvono.peppersdk.model.settings.GiftCardSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.Tip;

import app.checkin.TipCalculator;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkin.OrderUiUtils;
import app.bill2.LineItem;
import app.bill2.LineItemType;
import app.bill2.OrderInfo;
import app.bill2.OrderTotalsInfo;
import app.bill2.PaidItemsRequest;
import app.bill2.PercentSplitRequest;
import app.bill2.CountSplitRequest;
import app.checkout2.CheckoutAward;
import app.enums.EnumOrdinals;
import app.pepper.support.StorageHelper;
import app.text.TextFormatting;
import app.util.CalcUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderCalculator {
    /**
     * Supplies the payment-type labels and the payment row description in buildLineItems.
     */
    public final ResourceHelper resourceManager;
    /**
     * Read only for gift-card settings, which decide whether a card may also pay the tip.
     */
    public final TenantConfig configDataManager;
    /**
     * Supplies the current user id for isPaid.
     */
    public final StorageHelper storageHelper;

    public OrderCalculator(StorageHelper storageHelper, TenantConfig configDataManager, ResourceHelper resourceManager) {
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.storageHelper = storageHelper;
    }

    /**
     * Keeps only items not flagged deleted, in their original order. A null list returns the shared
     * empty list instead of a new list.
     */
    public static List filterActiveItems(List items) {
        List activeItems;
        if (items != null) {
            ArrayList keptItems = new ArrayList<>();
            activeItems = keptItems;
            for (Object candidate : items) {
                // Every element must be an OrderV4Item, or this cast throws ClassCastException.
                OrderV4Item item = (OrderV4Item) candidate;
                if (!item.isDeleted()) {
                    keptItems.add(candidate);
                }
            }
        } else {
            activeItems = CollectionsKt.emptyList();
        }
        return activeItems;
    }

    /**
     * Builds one line for an item. Its modifier options become sub-lines, with identical options
     * merged under a count, and the item keeps its own cost and quantity. A null modifier list
     * gives a null sub-line list rather than an empty one, and modifiers with null options are
     * skipped.
     */
    public static LineItem toCartItem(OrderCalculator calculator, OrderV4Item item) {
        LineItemType itemType = LineItemType.ITEM;
        List modifiers = item.getModifiers();
        ArrayList modifierLines;
        if (modifiers != null) {
            ArrayList optionLists = new ArrayList<>();
            for (OrderV4ItemModifier modifier : (Iterable<OrderV4ItemModifier>) modifiers) {
                List options = modifier.getOptions();
                if (options != null) {
                    optionLists.add(options);
                }
            }
            // pairs of (count, option) built from all modifier options
            ArrayList countedOptions = CalcUtils.countBy(CollectionsKt.flatten(optionLists), MultiFunction.MODIFIER_OPTION_KEY);
            modifierLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countedOptions, 10));
            for (Pair pair : (ArrayList<Pair>) countedOptions) {
                int count = ((Number) pair.getFirst()).intValue();
                OrderV4ItemModifierOption option = (OrderV4ItemModifierOption) pair.getSecond();
                String name = option.getName();
                // Each sub-line's price includes the option's added tax. Its quantity is the
                // option quantity times how often that option occurred, so an option of quantity 2
                // seen 3 times gives quantity 6.
                double price = option.getCost() + option.getTaxToAdd();
                int quantity = option.getQuantity() * count;
                modifierLines.add(new LineItem("", name, price, quantity, LineItemType.ITEM, null, null, null, 224));
            }
        } else {
            modifierLines = null;
        }
        String id = item.getId();
        String productName = item.getProductName();
        double cost = item.getCost();
        int quantity = item.getQuantity();
        return new LineItem(id, productName, cost, quantity, itemType, modifierLines, null, null, 192);
    }

    /**
     * Every amount except remainingBalance is passed through CalcUtils.roundAmount before being
     * packed. Charges, payments and gift card stay null when they do not apply. response, award,
     * tip and tipCalculator may each be null, which means no gift card, no award and no tip.
     */
    public final OrderTotalsInfo calculateTotals(OrderV4 order, OrderInfo orderInfo, Tip tip, GiftCardDataResponse response, CheckoutAward award, TipCalculator tipCalculator) {
        OrderTotals totals = order.getTotals();
        SplitTotals splitTotals = order.getSplitTotals();
        // Split mode needs both an OrderInfo and split totals. An OrderInfo alone still gives
        // whole-order figures, except where isPaidItems is tested below.
        boolean isSplit = orderInfo != null && splitTotals != null;
        Double giftCardBalance;
        if (response != null) {
            giftCardBalance = response.getBalance();
        } else {
            giftCardBalance = null;
        }
        double awardValue;
        if (award != null) {
            awardValue = award.totalValue;
        } else {
            awardValue = 0.0;
        }
        double cost;
        if (isSplit) {
            Number splitCost;
            if (orderInfo instanceof PaidItemsRequest) {
                if (splitTotals == null || (splitCost = splitTotals.getCost()) == null) {
                    splitCost = 0.0;
                }
            } else if (orderInfo instanceof CountSplitRequest) {
                double balance = totals.getBalance();
                CountSplitRequest countSplit = (CountSplitRequest) orderInfo;
                // The share of the remaining balance, rounded up to cents: a balance of 10.00
                // split 3 ways with 1 share gives 3.333… and so 3.34. splitCount must be non-zero,
                // because an infinite or NaN double makes BigDecimal.valueOf throw
                // NumberFormatException.
                splitCost = BigDecimal.valueOf(balance / countSplit.splitCount * countSplit.shareCount).setScale(2, RoundingMode.UP).doubleValue();
            } else if (orderInfo instanceof PercentSplitRequest) {
                splitCost = ((PercentSplitRequest) orderInfo).amount;
            } else {
                if (orderInfo != null) {
                    // Any other OrderInfo subtype is rejected with an exception.
                    throw new NoWhenBranchMatchedException();
                }
                splitCost = 0.0;
            }
            cost = splitCost.doubleValue();
        } else {
            cost = totals.getCost();
        }
        // isPaidItems is tested without isSplit. So a paid-items request with null split totals
        // gets zero discounts and no charges or taxes, while its cost and balance come from the
        // whole order.
        boolean isPaidItems = orderInfo instanceof PaidItemsRequest;
        Number discounts;
        if (isPaidItems) {
            if (splitTotals != null) {
                discounts = splitTotals.getDiscounts();
                if (discounts == null) {
                    discounts = 0.0;
                }
            } else {
                discounts = 0.0;
            }
        } else if (!isSplit) {
            discounts = totals.getDiscounts();
        } else {
            discounts = null;
        }
        // The award value is always added on top, so discounts of 2.00 with an award of 1.50
        // report 3.50. Count and percent splits report just the award.
        double totalDiscounts = discounts != null ? discounts.doubleValue() + awardValue : awardValue;
        Double charges;
        if (isPaidItems) {
            if (splitTotals != null) {
                charges = splitTotals.getCharges();
            } else {
                charges = null;
            }
        } else if (!isSplit) {
            charges = totals.getCharges();
        } else {
            charges = null;
        }
        List taxes;
        // Only tax parts that are not inclusive are listed. Count and percent splits list none.
        if (isPaidItems) {
            if (splitTotals != null) {
                List splitTaxes = splitTotals.getTaxes();
                if (splitTaxes != null) {
                    ArrayList exclusiveTaxes = new ArrayList<>();
                    for (Object tax : splitTaxes) {
                        if (!((OrderTotals.TaxPart) tax).isInclusive()) {
                            exclusiveTaxes.add(tax);
                        }
                    }
                    taxes = exclusiveTaxes;
                } else {
                    taxes = null;
                }
            } else {
                taxes = null;
            }
        } else if (!isSplit) {
            List orderTaxes = totals.getTaxes();
            ArrayList exclusiveTaxes = new ArrayList<>();
            for (Object tax : orderTaxes) {
                if (!((OrderTotals.TaxPart) tax).isInclusive()) {
                    exclusiveTaxes.add(tax);
                }
            }
            taxes = CalcUtils.finalizeList(exclusiveTaxes);
        } else {
            taxes = null;
        }
        Double paymentsTotal;
        // Payments made so far are reported only for a split share.
        if (isSplit) {
            paymentsTotal = totals.getPayments();
        } else {
            paymentsTotal = null;
        }
        double balance;
        if (isSplit) {
            if (isPaidItems) {
                List paidItemsIds = ((PaidItemsRequest) orderInfo).paidItemsIds;
                // Works out which units are still unpaid. Every active item is expanded into one
                // id per unit, then each id recorded against a payment cancels one unit.
                Iterable activeItems = filterActiveItems(order.getOrderItems());
                ArrayList idQuantities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeItems, 10));
                for (OrderV4Item item : (Iterable<OrderV4Item>) activeItems) {
                    String id = item.getId();
                    Integer quantity = item.getQuantity();
                    idQuantities.add(new Pair(id, quantity));
                }
                // one entry per ordered unit
                ArrayList orderedIds = new ArrayList<>();
                for (Pair pair : (ArrayList<Pair>) idQuantities) {
                    String id = (String) pair.getFirst();
                    int quantity = ((Number) pair.getSecond()).intValue();
                    ArrayList repeatedIds = new ArrayList<>(quantity);
                    for (int index = 0; index < quantity; index++) {
                        repeatedIds.add(id);
                    }
                    CollectionsKt.addAll(orderedIds, repeatedIds);
                }
                List payments = order.getPayments();
                List paidIds;
                if (payments != null) {
                    ArrayList itemIdLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
                    for (OrderV4Payment payment : (Iterable<OrderV4Payment>) payments) {
                        itemIdLists.add(payment.getItemIds());
                    }
                    ArrayList allPaidIds = new ArrayList<>();
                    for (List itemIds : (ArrayList<List>) itemIdLists) {
                        if (itemIds == null) {
                            itemIds = CollectionsKt.emptyList();
                        }
                        CollectionsKt.addAll(allPaidIds, (Iterable) itemIds);
                    }
                    paidIds = CollectionsKt.toMutableList((java.util.Collection) allPaidIds);
                } else {
                    paidIds = new ArrayList<>();
                }
                ArrayList unpaidIds = new ArrayList<>();
                // remove takes out a single matching occurrence. With item A ordered twice, B once
                // and a payment covering [A], the unpaid units are [A, B].
                for (String id : (ArrayList<String>) orderedIds) {
                    if (!paidIds.remove(id)) {
                        unpaidIds.add(id);
                    }
                }
                // If the request covers exactly what is still unpaid, the user is charged the
                // whole remaining order balance instead of the split total, so nothing is left
                // over.
                if (CalcUtils.sameItems(unpaidIds, paidItemsIds)) {
                    balance = totals.getBalance();
                } else if (splitTotals != null) {
                    balance = splitTotals.getTotal();
                } else {
                    balance = 0.0;
                }
            } else if (orderInfo instanceof CountSplitRequest || orderInfo instanceof PercentSplitRequest) {
                // Count and percent shares owe exactly the cost computed above.
                balance = cost;
            } else {
                if (orderInfo != null) {
                    throw new NoWhenBranchMatchedException();
                }
                balance = 0.0;
            }
            // Snaps the share to the whole order balance when less than 0.1 would be left, or when
            // the share exceeds that balance. An order balance of 10.00 with a share of 9.95
            // differs by 0.05, so 10.00 is charged.
            if (totals.getBalance() - balance < 0.1) {
                balance = totals.getBalance();
            }
        } else {
            balance = totals.getBalance();
        }
        // The award value is added to the balance and the sum is floored at zero: a balance of
        // 8.00 with an award of 2.00 gives 10.00.
        double subtotal = Math.max(awardValue + balance, 0.0);
        double tipAmount;
        if (tipCalculator != null && tip != null) {
            // The tip is computed on the subtotal, and only when both a tip and a calculator are
            // given.
            tipAmount = tipCalculator.calculateTip(tip.getValue(), subtotal, tip.getScheme());
        } else {
            tipAmount = 0.0;
        }
        double total = subtotal + tipAmount;
        Double giftCardAmount;
        // A gift card is applied only when its balance is positive. Without tenant or gift-card
        // settings, the card is treated as not covering the tip.
        if (giftCardBalance != null && giftCardBalance > 0.0) {
            TenantSettings settings = configDataManager.getSettings();
            GiftCardSettings giftCardSettings;
            boolean tipIncluded;
            if (settings != null && (giftCardSettings = settings.getGiftCardSettings()) != null) {
                tipIncluded = giftCardSettings.isTipIncluded();
            } else {
                tipIncluded = false;
            }
            // the gift card covers either the total with tip or only the subtotal
            if (tipIncluded) {
                // The card covers up to the full total. A total of 12.00 with a 5.00 card leaves
                // 7.00 and puts 5.00 on the card; a 20.00 card takes all 12.00 and leaves 0.
                double remaining = Math.max(total - giftCardBalance.doubleValue(), 0.0);
                giftCardAmount = total - remaining;
                total = remaining;
            } else {
                // The card covers at most the subtotal, so the tip is still left to pay. Subtotal
                // 10.00, tip 2.00 and a 15.00 card put 10.00 on the card and leave 2.00.
                giftCardAmount = subtotal - Math.max(subtotal - giftCardBalance.doubleValue(), 0.0);
                total -= giftCardAmount;
            }
        } else {
            giftCardAmount = null;
        }
        // This value is left unrounded, unlike the other figures. It is 0 outside split mode, and
        // also whenever the snap above chose the order balance.
        double remainingBalance = totals.getBalance() - balance;
        return new OrderTotalsInfo(CalcUtils.roundAmount(cost), CalcUtils.roundAmount(totalDiscounts),
                charges != null ? Double.valueOf(CalcUtils.roundAmount(charges.doubleValue())) : null, taxes,
                paymentsTotal != null ? Double.valueOf(CalcUtils.roundAmount(paymentsTotal.doubleValue())) : null, CalcUtils.roundAmount(tipAmount),
                giftCardAmount != null ? Double.valueOf(CalcUtils.roundAmount(giftCardAmount.doubleValue())) : null, CalcUtils.roundAmount(subtotal), CalcUtils.roundAmount(total), remainingBalance);
    }

    /**
     * Deleted items, adjustments and payments are dropped first, and a null adjustment or payment
     * list just skips that section. Rows come out in order: item rows, then adjustment rows, then
     * one negative row per payment.
     */
    public final ArrayList buildLineItems(OrderV4 order, boolean groupChildItems) {
        List itemsResponse = order.getOrderItems();
        List adjustments = order.getAdjustments();
        List payments = order.getPayments();
        List users = order.getUsers();
        List activeItems = filterActiveItems(itemsResponse);
        ArrayList activeAdjustments;
        if (adjustments != null) {
            activeAdjustments = new ArrayList<>();
            for (Object candidate : adjustments) {
                if (!((OrderV4Adjustment) candidate).isDeleted()) {
                    activeAdjustments.add(candidate);
                }
            }
        } else {
            activeAdjustments = null;
        }
        ArrayList activePayments;
        if (payments != null) {
            activePayments = new ArrayList<>();
            for (Object candidate : payments) {
                if (!((OrderV4Payment) candidate).isDeleted()) {
                    activePayments.add(candidate);
                }
            }
        } else {
            activePayments = null;
        }
        Map usersById;
        if (users != null) {
            // Sized so the users fit without rehashing, and never below 16. If two users share an
            // id, the later one wins.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(users, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            usersById = new LinkedHashMap<>(initialCapacity);
            for (OrderUser user : (Iterable<OrderUser>) users) {
                usersById.put(user.getUserId(), user);
            }
        } else {
            usersById = MapsKt.emptyMap();
        }
        ArrayList lineItems = new ArrayList<>();
        ArrayList itemLines;
        // Flat mode gives every active item its own line, whatever its parent reference.
        if (!groupChildItems) {
            itemLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeItems, 10));
            for (OrderV4Item item : (Iterable<OrderV4Item>) activeItems) {
                itemLines.add(toCartItem(this, item));
            }
        } else {
            // In grouped mode an item whose parent reference is blank is top-level. An
            // item with a real parent appears only as a child of its parent, never on its own.
            itemLines = new ArrayList<>();
            for (OrderV4Item item : (List<OrderV4Item>) activeItems) {
                String referenceId = item.getReferenceId();
                if (referenceId != null && !StringsKt.isBlank(referenceId)) {
                    String parentReferenceId = item.getParentReferenceId();
                    if (parentReferenceId == null || StringsKt.isBlank(parentReferenceId)) {
                        // top-level item: its children become sub-lines, quantities per parent unit
                        ArrayList children = new ArrayList<>();
                        // Children are found by matching their parentReferenceId to this item's
                        // referenceId across all active items, so each top-level item rescans the
                        // whole list.
                        for (Object candidate : activeItems) {
                            if (Intrinsics.areEqual(((OrderV4Item) candidate).getParentReferenceId(), item.getReferenceId())) {
                                children.add(candidate);
                            }
                        }
                        ArrayList childLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                        for (OrderV4Item child : (ArrayList<OrderV4Item>) children) {
                            LineItem childLine = toCartItem(this, child);
                            int parentQuantity = item.getQuantity();
                            // Child quantities are divided by the parent quantity using integer
                            // division. A child of 4 under a parent of 2 becomes 2, a child of 3
                            // becomes 1, and a parent quantity of 0 throws ArithmeticException.
                            childLines.add(LineItem.copy(childLine, childLine.quantity / parentQuantity, null, 247));
                        }
                        LineItem parentLine = toCartItem(this, item);
                        List modifierLines = parentLine.subItems;
                        if (modifierLines != null) {
                            // The parent's own modifier lines come after its child item lines.
                            childLines = new ArrayList<>(CollectionsKt.plus((Collection) childLines, (Iterable) modifierLines));
                        }
                        itemLines.add(LineItem.copy(parentLine, 0, childLines, 223));
                        continue;
                    }
                }
                // Reached when the item has no reference id, or when it has both a reference id
                // and a parent. It is listed only if its parent reference is blank, so a child
                // whose parent matches no item is not shown at all.
                String parentReferenceId = item.getParentReferenceId();
                if (parentReferenceId == null || StringsKt.isBlank(parentReferenceId)) {
                    itemLines.add(toCartItem(this, item));
                }
            }
        }
        lineItems.addAll(itemLines);
        if (activeAdjustments != null) {
            for (OrderV4Adjustment adjustment : (ArrayList<OrderV4Adjustment>) activeAdjustments) {
                AdjustmentType adjustmentType = adjustment.getAdjustmentType();
                LineItem line;
                // A lookup table maps the adjustment type to a case, so adjustmentType must be
                // non-null for its ordinal to be read. One case gives a TIP row carrying the
                // adjustment's user; the other two give ADJUSTMENT rows priced at value times
                // quantity, one of them also carrying the award id. Unmapped types add no row.
                switch (OrderCalculatorMappings.adjustmentTypes[adjustmentType.ordinal()]) {
                    case 1:
                        {
                            String id = adjustment.getId();
                            String description = adjustment.getDescription();
                            double value = adjustment.getValue();
                            LineItemType lineType = LineItemType.TIP;
                            OrderUser user = (OrderUser) usersById.get(adjustment.getUserId());
                            line = new LineItem(id, description, value, 1, lineType, null, null, user, 96);
                            break;
                        }
                    case 2:
                        {
                            String id = adjustment.getId();
                            String description = adjustment.getDescription();
                            double value = adjustment.getValue();
                            int quantity = adjustment.getQuantity();
                            LineItemType lineType = LineItemType.ADJUSTMENT;
                            String awardId = adjustment.getAwardId();
                            // A value of 1.50 with quantity 2 becomes a single row of 3.00 at
                            // quantity 1.
                            line = new LineItem(id, description, value * quantity, 1, lineType, null, awardId, null, 160);
                            break;
                        }
                    case 3:
                        {
                            String id = adjustment.getId();
                            String description = adjustment.getDescription();
                            double value = adjustment.getValue();
                            int quantity = adjustment.getQuantity();
                            LineItemType lineType = LineItemType.ADJUSTMENT;
                            line = new LineItem(id, description, value * quantity, 1, lineType, null, null, null, 224);
                            break;
                        }
                    default:
                        line = null;
                        break;
                }
                if (line != null) {
                    lineItems.add(line);
                }
            }
        }
        if (activePayments != null) {
            for (OrderV4Payment payment : (ArrayList<OrderV4Payment>) activePayments) {
                int paymentType = payment.getPaymentType();
                OrderUser user;
                // Only payment types that map to cases 1 to 4 get the paying user attached. Other
                // types show no user, and a user id missing from the map also gives null.
                switch (OrderCalculatorMappings.paymentTypes[EnumOrdinals.ordinal(paymentType)]) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        user = (OrderUser) usersById.get(payment.getUserId());
                        break;
                    default:
                        user = null;
                        break;
                }
                // tips paid with this payment are shown separately
                Double tipsTotal;
                if (activeAdjustments != null) {
                    ArrayList paymentTips = new ArrayList<>();
                    for (Object candidate : activeAdjustments) {
                        OrderV4Adjustment adjustment = (OrderV4Adjustment) candidate;
                        if (adjustment.getAdjustmentType() == AdjustmentType.TIP
                                && Intrinsics.areEqual(adjustment.getPaymentId(), payment.getId())) {
                            paymentTips.add(candidate);
                        }
                    }
                    double sum = 0.0;
                    for (OrderV4Adjustment adjustment : (ArrayList<OrderV4Adjustment>) paymentTips) {
                        double value = adjustment.getValue();
                        // Each tip counts as (value + taxToAdd) × quantity, so a 2.00 tip with
                        // 0.20 tax at quantity 1 adds 2.20.
                        sum = (adjustment.getTaxToAdd() + value) * adjustment.getQuantity() + sum;
                    }
                    tipsTotal = sum;
                } else {
                    tipsTotal = null;
                }
                // The row shows the payment's absolute amount less its tips: 25.00 paid with 2.20
                // of tips shows 22.80.
                double amount = Math.abs(payment.getAmount()) - (tipsTotal != null ? tipsTotal.doubleValue() : 0.0);
                String id = payment.getId();
                Object[] formatArgs = new Object[1];
                int typeOrdinal = EnumOrdinals.ordinal(payment.getPaymentType());
                ResourceHelper resources = this.resourceManager;
                // The label is chosen by payment-type ordinal: 0, 3, 4, 5 and 6 each pick their
                // own string resource, and every other ordinal picks the generic one. The
                // formatted label then fills the payment description string.
                formatArgs[0] = TextFormatting.formatLabel(typeOrdinal != 0
                        ? typeOrdinal != 3
                        ? typeOrdinal != 4
                        ? typeOrdinal != 5
                        ? typeOrdinal != 6 ? resources.getString(R.string.payment_type_other)
                        : resources.getString(R.string.payment_type_gift_card) : resources.getString(R.string.payment_type_google_pay)
                        : resources.getString(R.string.payment_type_apple_pay) : resources.getString(R.string.payment_type_card_in_app)
                        : resources.getString(R.string.payment_type_cash_at_pos));
                String description = resources.getString(R.string.payment_item_payment, formatArgs);
                LineItemType lineType = LineItemType.PAYMENT_RECORD;
                // The amount is entered as negative so the payment row offsets the item and
                // adjustment rows.
                lineItems.add(new LineItem(id, description, -amount, 1, lineType, null, null, user, 96));
            }
        }
        return lineItems;
    }

    /** The bill's lines, as buildLineItems. */
    @SuppressWarnings("unchecked")
    public final ArrayList<app.bill2.LineItem> getBillItems(OrderV4 order, boolean groupChildItems) {
        return (ArrayList<app.bill2.LineItem>) buildLineItems(order, groupChildItems);
    }

    public final boolean isPaid(OrderV4 order) {
        // Passes the order and the stored user id to OrderUiUtils.isUserInactive and returns its
        // answer unchanged.
        return OrderUiUtils.isUserInactive(order, storageHelper.getUserId());
    }
}
