package app.preorder2

import app.order.MenuCategoryGroup
import basket.BasketProduct
import utils.ViewReference

/**
 * One screen of the pre-order journey, as kept on the navigator's stack. The activity shows the
 * screen on top of the stack.
 */
sealed class PreOrderItem

/** Nothing to show yet; navigating to it closes the journey. */
object LoadingItem : PreOrderItem() {
    override fun toString() = "LoadingItem"
}

/** The list of category groups. */
object CategoryHeaderItem : PreOrderItem() {
    override fun toString() = "CategoryHeaderItem"
}

/**
 * The menu, for one category group or, without one, the whole menu. [isSingleCatGroupInMenu]
 * tells that the group is the only one, so there is no group list to go back to.
 */
data class MenuItem2(
    @JvmField val catGroup: MenuCategoryGroup?,
    @JvmField val isSingleCatGroupInMenu: Boolean
) : PreOrderItem()

/** The menu search and filters. */
object SectionFooterItem : PreOrderItem() {
    override fun toString() = "SectionFooterItem"
}

/** The basket of a table order. */
object SectionHeaderItem : PreOrderItem() {
    override fun toString() = "SectionHeaderItem"
}

/** The checkout. */
object EmptyMenuItem : PreOrderItem() {
    override fun toString() = "EmptyMenuItem"
}

/**
 * The details of [product]. The shared views, when given, take part in the screen transition;
 * [showPickerIfAvailable] opens the variant picker at once.
 */
data class ProductDetailsItem(
    @JvmField val product: BasketProduct,
    @JvmField val showPickerIfAvailable: Boolean,
    @JvmField val primarySharedView: ViewReference?,
    @JvmField val secondarySharedView: ViewReference?
) : PreOrderItem()
