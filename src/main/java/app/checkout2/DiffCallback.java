/*
 * Compares list items for DiffUtil-driven adapters, and the kind fixed at construction decides
 * which type both items are cast to and which fields count. areItemsTheSame and areContentsTheSame
 * switch on kind first; kinds 0 and 17 hold Pair items and hand off to areItemsEqual and
 * areKeysEqual, which switch on kind again. getChangePayload returns a string tag for some kinds
 * so an adapter can update only part of a row, as AwardAdapter does with the selection tag. Items
 * of the wrong type for the kind fail with a ClassCastException at the cast.
 */
package app.checkout2;

import android.text.TextUtils;

import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.order.OrderUser;

import app.model.ActionItem;
import basket.BasketProduct;
import app.basket.ui.FilterGroup;
import app.basket.ui.FilterOption;
import app.basket.ui.MenuCategoryGroup;
import app.basket.ui.MenuCategoryItem;
import app.basket.ui.MenuListItem;
import app.basket.ui.ProductItem;
import app.basket.ui.RecentOrder;
import app.bill2.BillEntry;
import app.bill2.SplittableOrderItem;
import app.location2.LocationItem;
import app.location2.SummarisedLocation;
import app.locations.filter.SelectableLocationFilterGroup;
import app.locations.filter.SelectableTag;
import app.menu.modifiers.ProductModifierItem;
import app.menu.options.OptionItem;
import app.order.CategoryGroup;
import app.order.RecentOrderItem;
import app.order5.SummarisedOrderItem;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import utils.ViewUtils;
import app.debugconfig.m_2;

public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Kinds 0 to 17 have their own cases in the first two methods; any other value is handled as
     * OptionItem there and gets a null payload.
     */
    public final int kind;

    public DiffCallback(int i) {
        this.kind = i;
    }

    /**
     * DiffUtil calls areContentsTheSame only for pairs this method accepts, so any kind that
     * returns false here makes each row count as removed and inserted again.
     */
    @Override
    public final boolean areItemsTheSame(Object oldObj, Object newObj) {
        switch (this.kind) {
            case 0:
                // Kind 0 compares the whole pairs, award and flag together.
                return areItemsEqual((Pair) oldObj, (Pair) newObj);
            case 1:
                CheckoutOrderNote oldNote = (CheckoutOrderNote) oldObj;
                CheckoutOrderNote newNote = (CheckoutOrderNote) newObj;
                m_2.t(oldNote, "oldItem");
                m_2.t(newNote, "newItem");
                // Notes are the same item when their content fields match; title and description
                // then decide whether the row changed.
                return m_2.f(oldNote.content, newNote.content);
            case 2:
                m_2.t(oldObj, "oldItem");
                m_2.t(newObj, "newItem");
                // Kind 2 never reports two items as the same, whatever they hold.
                return false;
            case 3:
                m_2.t((OrderUser) oldObj, "oldItem");
                m_2.t((OrderUser) newObj, "newItem");
                // Every OrderUser pair counts as the same item, so only the user id in
                // areContentsTheSame decides whether a row changed.
                return true;
            case 4:
                SplittableOrderItem oldSplitItem = (SplittableOrderItem) oldObj;
                SplittableOrderItem newSplitItem = (SplittableOrderItem) newObj;
                m_2.t(oldSplitItem, "oldItem");
                m_2.t(newSplitItem, "newItem");
                // Split items must pass m_2.f and also share the selected flag, so a toggle of
                // selected alone makes them different items here.
                return m_2.f(oldSplitItem, newSplitItem) && oldSplitItem.selected == newSplitItem.selected;
            case 5:
                m_2.t((BillEntry) oldObj, "oldItem");
                m_2.t((BillEntry) newObj, "newItem");
                // All bill entries count as the same item; whether a row changed rests on the
                // hashCode check in areContentsTheSame.
                return true;
            case 6:
                ActionItem oldAction = (ActionItem) oldObj;
                ActionItem newAction = (ActionItem) newObj;
                m_2.t(oldAction, "oldItem");
                m_2.t(newAction, "newItem");
                return m_2.f(oldAction, newAction);
            case 7:
                SummarisedLocation oldLocation = (SummarisedLocation) oldObj;
                SummarisedLocation newLocation = (SummarisedLocation) newObj;
                m_2.t(oldLocation, "oldItem");
                m_2.t(newLocation, "newItem");
                return m_2.f(oldLocation, newLocation);
            case 8:
                SelectableLocationFilterGroup oldTagGroup = (SelectableLocationFilterGroup) oldObj;
                SelectableLocationFilterGroup newTagGroup = (SelectableLocationFilterGroup) newObj;
                m_2.t(oldTagGroup, "oldItem");
                m_2.t(newTagGroup, "newItem");
                // A tag group needs the same title and tags with the same contents as judged by
                // ViewUtils.sameContents.
                return m_2.f(oldTagGroup.title, newTagGroup.title) && ViewUtils.sameContents(oldTagGroup.tags, newTagGroup.tags);
            case 9:
                SelectableTag oldTag = (SelectableTag) oldObj;
                SelectableTag newTag = (SelectableTag) newObj;
                m_2.t(oldTag, "oldItem");
                m_2.t(newTag, "newItem");
                return m_2.f(oldTag, newTag);
            case 10:
                LocationItem oldLocationItem = (LocationItem) oldObj;
                LocationItem newLocationItem = (LocationItem) newObj;
                m_2.t(oldLocationItem, "oldItem");
                m_2.t(newLocationItem, "newItem");
                // Only two SummarisedLocation items can match; any other LocationItem pair, even
                // two of one other subtype, never does.
                return ((oldLocationItem instanceof SummarisedLocation) && (newLocationItem instanceof SummarisedLocation)) ? m_2.f(oldLocationItem, newLocationItem) : false;
            case 11:
                SummarisedOrderItem oldOrderItem = (SummarisedOrderItem) oldObj;
                SummarisedOrderItem newOrderItem = (SummarisedOrderItem) newObj;
                m_2.t(oldOrderItem, "oldItem");
                m_2.t(newOrderItem, "newItem");
                return m_2.f(oldOrderItem, newOrderItem);
            case 12:
                FilterGroup oldFilterGroup = (FilterGroup) oldObj;
                FilterGroup newFilterGroup = (FilterGroup) newObj;
                m_2.t(oldFilterGroup, "oldItem");
                m_2.t(newFilterGroup, "newItem");
                // Filter groups must agree on title, filter type and filter contents.
                return m_2.f(oldFilterGroup.title, newFilterGroup.title) && oldFilterGroup.filterType == newFilterGroup.filterType && ViewUtils.sameContents(oldFilterGroup.filters, newFilterGroup.filters);
            case 13:
                FilterOption oldFilterOption = (FilterOption) oldObj;
                FilterOption newFilterOption = (FilterOption) newObj;
                m_2.t(oldFilterOption, "oldItem");
                m_2.t(newFilterOption, "newItem");
                // Options must agree on title, subtitle and both the selected and enabled flags.
                return m_2.f(oldFilterOption.title, newFilterOption.title) && m_2.f(oldFilterOption.subtitle, newFilterOption.subtitle) && oldFilterOption.selected == newFilterOption.selected && oldFilterOption.enabled == newFilterOption.enabled;
            case 14:
                MenuListItem oldListItem = (MenuListItem) oldObj;
                MenuListItem newListItem = (MenuListItem) newObj;
                m_2.t(oldListItem, "oldItem");
                m_2.t(newListItem, "newItem");
                // Category rows match on their menu category's title.
                if ((oldListItem instanceof MenuCategoryItem) && (newListItem instanceof MenuCategoryItem)) {
                    return m_2.f(((MenuCategoryItem) oldListItem).menuCategory.title, ((MenuCategoryItem) newListItem).menuCategory.title);
                }
                // Two ProductItems match when quantities are equal; with quantities 2 and 3 this
                // test fails and the expression below returns false, as neither is a group nor a
                // recent order.
                if ((oldListItem instanceof ProductItem) && (newListItem instanceof ProductItem) && ((ProductItem) oldListItem).quantity == ((ProductItem) newListItem).quantity) {
                    return true;
                }
                // Two MenuCategoryGroups match on categoryGroup title, any two RecentOrders always
                // match, and every mixed or other pair does not.
                return (!(oldListItem instanceof MenuCategoryGroup) || !(newListItem instanceof MenuCategoryGroup)) ? (!(oldListItem instanceof RecentOrder) || !(newListItem instanceof RecentOrder)) ? false : true : m_2.f(((MenuCategoryGroup) oldListItem).categoryGroup.title, ((MenuCategoryGroup) newListItem).categoryGroup.title);
            case 15:
                CategoryGroup oldCategoryGroup = (CategoryGroup) oldObj;
                CategoryGroup newCategoryGroup = (CategoryGroup) newObj;
                m_2.t(oldCategoryGroup, "oldItem");
                m_2.t(newCategoryGroup, "newItem");
                return m_2.f(oldCategoryGroup, newCategoryGroup);
            case 16:
                ProductModifierItem oldModifierItem = (ProductModifierItem) oldObj;
                ProductModifierItem newModifierItem = (ProductModifierItem) newObj;
                m_2.t(oldModifierItem, "oldItem");
                m_2.t(newModifierItem, "newItem");
                // A modifier row needs the same modifier and the same collapsed state.
                return m_2.f(oldModifierItem.modifier, newModifierItem.modifier) && oldModifierItem.collapsed == newModifierItem.collapsed;
            case 17:
                // Kind 17 takes the same Pair path as kind 0, but areItemsEqual's default branch
                // compares only the Boolean flags.
                return areItemsEqual((Pair) oldObj, (Pair) newObj);
            default:
                OptionItem oldOptionItem = (OptionItem) oldObj;
                OptionItem newOptionItem = (OptionItem) newObj;
                m_2.t(oldOptionItem, "oldItem");
                m_2.t(newOptionItem, "newItem");
                // Option items are never the same item, so DiffUtil never reaches their id
                // comparison in areContentsTheSame.
                return false;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldObj, Object newObj) {
        switch (this.kind) {
            case 0:
                // Award pairs have equal contents when both awards have the same id, whatever
                // their flags.
                return areKeysEqual((Pair) oldObj, (Pair) newObj);
            case 1:
                CheckoutOrderNote oldNote = (CheckoutOrderNote) oldObj;
                CheckoutOrderNote newNote = (CheckoutOrderNote) newObj;
                m_2.t(oldNote, "oldItem");
                m_2.t(newNote, "newItem");
                return m_2.f(oldNote.title, newNote.title) && m_2.f(oldNote.description, newNote.description);
            case 2:
                m_2.t(oldObj, "oldItem");
                m_2.t(newObj, "newItem");
                return false;
            case 3:
                m_2.t((OrderUser) oldObj, "oldItem");
                m_2.t((OrderUser) newObj, "newItem");
                // User rows are unchanged when the getUserId values match.
                return m_2.f(((OrderUser) oldObj).getUserId(), ((OrderUser) newObj).getUserId());
            case 4:
                SplittableOrderItem oldSplitItem = (SplittableOrderItem) oldObj;
                SplittableOrderItem newSplitItem = (SplittableOrderItem) newObj;
                m_2.t(oldSplitItem, "oldItem");
                m_2.t(newSplitItem, "newItem");
                // Split items are unchanged when relatedIds hold the same contents and inItemIndex
                // is equal.
                return ViewUtils.sameContents(oldSplitItem.relatedIds, newSplitItem.relatedIds) && oldSplitItem.inItemIndex == newSplitItem.inItemIndex;
            case 5:
                BillEntry oldBillEntry = (BillEntry) oldObj;
                BillEntry newBillEntry = (BillEntry) newObj;
                m_2.t(oldBillEntry, "oldItem");
                m_2.t(newBillEntry, "newItem");
                // Bill entry contents are compared only through their hashCode values.
                return oldBillEntry.hashCode() == newBillEntry.hashCode();
            case 6:
                ActionItem oldAction = (ActionItem) oldObj;
                ActionItem newAction = (ActionItem) newObj;
                m_2.t(oldAction, "oldItem");
                m_2.t(newAction, "newItem");
                // TextUtils.equals also treats two null labels as equal.
                return TextUtils.equals(oldAction.label, newAction.label);
            case 7:
                SummarisedLocation oldLocation = (SummarisedLocation) oldObj;
                SummarisedLocation newLocation = (SummarisedLocation) newObj;
                m_2.t(oldLocation, "oldItem");
                m_2.t(newLocation, "newItem");
                // Locations compare by the id of the wrapped location.
                return m_2.f(oldLocation.location.getId(), newLocation.location.getId());
            case 8:
                SelectableLocationFilterGroup oldTagGroup = (SelectableLocationFilterGroup) oldObj;
                SelectableLocationFilterGroup newTagGroup = (SelectableLocationFilterGroup) newObj;
                m_2.t(oldTagGroup, "oldItem");
                m_2.t(newTagGroup, "newItem");
                return m_2.f(oldTagGroup.id, newTagGroup.id);
            case 9:
                SelectableTag oldTag = (SelectableTag) oldObj;
                SelectableTag newTag = (SelectableTag) newObj;
                m_2.t(oldTag, "oldItem");
                m_2.t(newTag, "newItem");
                return m_2.f(oldTag.id, newTag.id);
            case 10:
                LocationItem oldLocationItem = (LocationItem) oldObj;
                LocationItem newLocationItem = (LocationItem) newObj;
                m_2.t(oldLocationItem, "oldItem");
                m_2.t(newLocationItem, "newItem");
                // As in areItemsTheSame, only SummarisedLocation pairs can be equal, here by
                // location id.
                return ((oldLocationItem instanceof SummarisedLocation) && (newLocationItem instanceof SummarisedLocation)) ? m_2.f(((SummarisedLocation) oldLocationItem).location.getId(), ((SummarisedLocation) newLocationItem).location.getId()) : false;
            case 11:
                SummarisedOrderItem oldOrderItem = (SummarisedOrderItem) oldObj;
                SummarisedOrderItem newOrderItem = (SummarisedOrderItem) newObj;
                m_2.t(oldOrderItem, "oldItem");
                m_2.t(newOrderItem, "newItem");
                return Intrinsics.areEqual(oldOrderItem.id, newOrderItem.id);
            case 12:
                FilterGroup oldFilterGroup = (FilterGroup) oldObj;
                FilterGroup newFilterGroup = (FilterGroup) newObj;
                m_2.t(oldFilterGroup, "oldItem");
                m_2.t(newFilterGroup, "newItem");
                return m_2.f(oldFilterGroup.id, newFilterGroup.id);
            case 13:
                FilterOption oldFilterOption = (FilterOption) oldObj;
                FilterOption newFilterOption = (FilterOption) newObj;
                m_2.t(oldFilterOption, "oldItem");
                m_2.t(newFilterOption, "newItem");
                return m_2.f(oldFilterOption.id, newFilterOption.id);
            case 14:
                MenuListItem oldListItem = (MenuListItem) oldObj;
                MenuListItem newListItem = (MenuListItem) newObj;
                m_2.t(oldListItem, "oldItem");
                m_2.t(newListItem, "newItem");
                if ((oldListItem instanceof MenuCategoryItem) && (newListItem instanceof MenuCategoryItem)) {
                    // Category rows need both the same menu category id and the same row title.
                    return m_2.f(((MenuCategoryItem) oldListItem).menuCategory.id, ((MenuCategoryItem) newListItem).menuCategory.id) && m_2.f(((MenuCategoryItem) oldListItem).title, ((MenuCategoryItem) newListItem).title);
                } else if ((oldListItem instanceof ProductItem) && (newListItem instanceof ProductItem) && m_2.f(((ProductItem) oldListItem).product.sku, ((ProductItem) newListItem).product.sku)) {
                    BasketProduct oldProduct = ((ProductItem) oldListItem).product;
                    BasketProduct newProduct = ((ProductItem) newListItem).product;
                    if (m_2.f(oldProduct.options, newProduct.options) && m_2.f(((ProductItem) oldListItem).note, ((ProductItem) newListItem).note)) {
                        return true;
                    }
                } else if ((oldListItem instanceof RecentOrder) && (newListItem instanceof RecentOrder) && m_2.f(((RecentOrder) oldListItem).order.date, ((RecentOrder) newListItem).order.date)) {
                    // Recent orders match when their total item quantities match
                    int oldQuantity = 0;
                    // For example, old quantities 2 and 1 sum to 3, so a new order on the same
                    // date with one item of quantity 3 counts as unchanged.
                    for (RecentOrderItem item : (List<RecentOrderItem>) ((RecentOrder) oldListItem).order.products) {
                        oldQuantity += item.quantity;
                    }
                    int newQuantity = 0;
                    for (RecentOrderItem item : (List<RecentOrderItem>) ((RecentOrder) newListItem).order.products) {
                        newQuantity += item.quantity;
                    }
                    if (oldQuantity == newQuantity) {
                        return true;
                    }
                }
                // Only two MenuCategoryGroups can still return true here, by groupId; every other
                // pair left over returns false.
                return (!(oldListItem instanceof MenuCategoryGroup) || !(newListItem instanceof MenuCategoryGroup)) ? false : m_2.f(((MenuCategoryGroup) oldListItem).categoryGroup.groupId, ((MenuCategoryGroup) newListItem).categoryGroup.groupId);
            case 15:
                CategoryGroup oldCategoryGroup = (CategoryGroup) oldObj;
                CategoryGroup newCategoryGroup = (CategoryGroup) newObj;
                m_2.t(oldCategoryGroup, "oldItem");
                m_2.t(newCategoryGroup, "newItem");
                // Groups need the same groupId and must both be, or both not be, the
                // CategoryGroup.NONE instance, so NONE never equals another group that shares its
                // groupId.
                return m_2.f(oldCategoryGroup.groupId, newCategoryGroup.groupId) && (oldCategoryGroup == CategoryGroup.NONE) == (newCategoryGroup == CategoryGroup.NONE);
            case 16:
                ProductModifierItem oldModifierItem = (ProductModifierItem) oldObj;
                ProductModifierItem newModifierItem = (ProductModifierItem) newObj;
                m_2.t(oldModifierItem, "oldItem");
                m_2.t(newModifierItem, "newItem");
                // Modifier rows compare by modifier id.
                return m_2.f(oldModifierItem.modifier.getId(), newModifierItem.modifier.getId());
            case 17:
                // For kind 17, contents compare the product SKU of each pair's RecentOrderItem.
                return areKeysEqual((Pair) oldObj, (Pair) newObj);
            default:
                OptionItem oldOptionItem = (OptionItem) oldObj;
                OptionItem newOptionItem = (OptionItem) newObj;
                m_2.t(oldOptionItem, "oldItem");
                m_2.t(newOptionItem, "newItem");
                return m_2.f(oldOptionItem.getId(), newOptionItem.getId());
        }
    }

    @Override
    public final String getChangePayload(Object oldObj, Object newObj) {
        switch (this.kind) {
            case 0:
                Pair oldAwardPair = (Pair) oldObj;
                Pair newAwardPair = (Pair) newObj;
                m_2.t(oldAwardPair, "oldItem");
                m_2.t(newAwardPair, "newItem");
                // The selection tag needs equal awards with differing flags; any other case
                // returns null, which AwardAdapter's partial bind does not treat as a selection
                // change.
                if (Intrinsics.areEqual(oldAwardPair.getFirst(), newAwardPair.getFirst()) && ((Boolean) oldAwardPair.getSecond()).booleanValue() != ((Boolean) newAwardPair.getSecond()).booleanValue()) {
                    return "payload_selection_changed";
                }
                return null;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            // These kinds, and kinds 14, 15, 17 and any kind outside 0 to 17, never produce a
            // payload.
            default:
                return null;
            case 4:
                SplittableOrderItem oldSplitItem = (SplittableOrderItem) oldObj;
                SplittableOrderItem newSplitItem = (SplittableOrderItem) newObj;
                m_2.t(oldSplitItem, "oldItem");
                m_2.t(newSplitItem, "newItem");
                // pending_state_changed needs items that pass m_2.f with differing selected flags.
                if (m_2.f(oldSplitItem, newSplitItem) && oldSplitItem.selected != newSplitItem.selected) {
                    return "pending_state_changed";
                }
                return null;
            case 8:
                SelectableLocationFilterGroup oldTagGroup = (SelectableLocationFilterGroup) oldObj;
                SelectableLocationFilterGroup newTagGroup = (SelectableLocationFilterGroup) newObj;
                m_2.t(oldTagGroup, "oldItem");
                m_2.t(newTagGroup, "newItem");
                // tagsChanged needs the same title and tag lists with different contents.
                if (m_2.f(oldTagGroup.title, newTagGroup.title) && !ViewUtils.sameContents(oldTagGroup.tags, newTagGroup.tags)) {
                    return "tagsChanged";
                }
                return null;
            case 12:
                FilterGroup oldFilterGroup = (FilterGroup) oldObj;
                FilterGroup newFilterGroup = (FilterGroup) newObj;
                m_2.t(oldFilterGroup, "oldItem");
                m_2.t(newFilterGroup, "newItem");
                // filters_changed comes back whenever title and filter type match, without looking
                // at the filters themselves.
                if (m_2.f(oldFilterGroup.title, newFilterGroup.title) && oldFilterGroup.filterType == newFilterGroup.filterType) {
                    return "filters_changed";
                }
                return null;
            case 13:
                FilterOption oldFilterOption = (FilterOption) oldObj;
                FilterOption newFilterOption = (FilterOption) newObj;
                m_2.t(oldFilterOption, "oldItem");
                m_2.t(newFilterOption, "newItem");
                String filterPayload;
                // Order of checks: a title or subtitle change gives null, both flags changing
                // gives both_flags_changed, a selected change alone gives selected_changed, and
                // every other case, including enabled alone or no flag change, gives
                // will_filter_all_changed; selected false to true with enabled unchanged returns
                // selected_changed.
                if (!m_2.f(oldFilterOption.title, newFilterOption.title) || !m_2.f(oldFilterOption.subtitle, newFilterOption.subtitle)) {
                    filterPayload = null;
                } else if (oldFilterOption.selected != newFilterOption.selected && oldFilterOption.enabled != newFilterOption.enabled) {
                    filterPayload = "both_flags_changed";
                } else if (oldFilterOption.selected != newFilterOption.selected) {
                    filterPayload = "selected_changed";
                } else {
                    filterPayload = "will_filter_all_changed";
                }
                return filterPayload;
            case 16:
                ProductModifierItem oldModifierItem = (ProductModifierItem) oldObj;
                ProductModifierItem newModifierItem = (ProductModifierItem) newObj;
                m_2.t(oldModifierItem, "oldItem");
                m_2.t(newModifierItem, "newItem");
                String modifierPayload;
                // A collapse toggle takes precedence, so a change in collapse and selection
                // together yields only the collapsed tag.
                if (oldModifierItem.collapsed != newModifierItem.collapsed) {
                    modifierPayload = "payload_collapsed_changed";
                } else {
                    ProductModifier oldModifier = oldModifierItem.modifier;
                    List oldSelectedOptions = oldModifier.getSelectedOptions();
                    m_2.s(oldSelectedOptions, "getSelectedOptions(...)");
                    ProductModifier newModifier = newModifierItem.modifier;
                    List newSelectedOptions = newModifier.getSelectedOptions();
                    m_2.s(newSelectedOptions, "getSelectedOptions(...)");
                    // Unchanged selected options and selected products give no payload.
                    if (ViewUtils.sameContents(oldSelectedOptions, newSelectedOptions) && ViewUtils.sameContents(oldModifier.getSelectedProducts(), newModifier.getSelectedProducts())) {
                        modifierPayload = null;
                    } else {
                        List oldSelectedProducts = oldModifier.getSelectedProducts();
                        m_2.s(oldSelectedProducts, "getSelectedProducts(...)");
                        List newSelectedProducts = newModifier.getSelectedProducts();
                        m_2.s(newSelectedProducts, "getSelectedProducts(...)");
                        // The tag needs a change in selected options or products, and the old
                        // modifier with the new selections applied must pass m_2.f against the new
                        // modifier. Otherwise the result is null.
                        if (!m_2.f(oldModifier.withSelection(newModifier.getSelectedOptions(), newModifier.getSelectedProducts()), newModifier)) {
                            modifierPayload = null;
                        } else {
                            modifierPayload = "payload_selection_changed";
                        }
                    }
                }
                return modifierPayload;
        }
    }

    /**
     * Backs areItemsTheSame for the Pair kinds: kind 0 compares whole pairs with m_2.f, and every
     * other kind compares only the Boolean second values, so under kind 17 any two rows with equal
     * flags are the same item.
     */
    public final boolean areItemsEqual(Pair oldItem, Pair newItem) {
        switch (this.kind) {
            case 0:
                m_2.t(oldItem, "oldItem");
                m_2.t(newItem, "newItem");
                return m_2.f(oldItem, newItem);
            default:
                m_2.t(oldItem, "oldItem");
                m_2.t(newItem, "newItem");
                return ((Boolean) oldItem.getSecond()).booleanValue() == ((Boolean) newItem.getSecond()).booleanValue();
        }
    }

    /**
     * Backs areContentsTheSame for the Pair kinds: kind 0 compares CheckoutAward ids and every
     * other kind compares the product SKU of a RecentOrderItem first value, so a Pair holding
     * anything else fails at the cast.
     */
    public final boolean areKeysEqual(Pair oldItem, Pair newItem) {
        switch (this.kind) {
            case 0:
                m_2.t(oldItem, "oldItem");
                m_2.t(newItem, "newItem");
                return Intrinsics.areEqual(((CheckoutAward) oldItem.getFirst()).id, ((CheckoutAward) newItem.getFirst()).id);
            default:
                m_2.t(oldItem, "oldItem");
                m_2.t(newItem, "newItem");
                return Intrinsics.areEqual(((RecentOrderItem) oldItem.getFirst()).product.sku, ((RecentOrderItem) newItem.getFirst()).product.sku);
        }
    }
}
