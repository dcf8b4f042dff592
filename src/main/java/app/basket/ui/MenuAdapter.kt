/*
 * Fills a RecyclerView menu list that mixes category headers, products, recent orders and category
 * groups. Each item class maps to a view type, and onCreateViewHolder builds and styles the
 * matching holder. onBindViewHolder then fills it from the item. Stable ids are hashes of each
 * item's identifying fields. For products the binding derives price text, tag icons, a basket
 * badge, image, colours, background and strike-through. Clicks go to the presenter that is fetched
 * from the listener when the click happens.
 */
package app.basket.ui

import adapter.DiffAdapter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.view.children
import com.elnono.tenants.itsu.R
import app.checkout2.DiffCallback
import dates.formatOrderDate
import format.formatNumber
import format.formatPrice
import images.loadImage
import localization.AppResources
import numbers.formatCount
import orders.caloriesOf
import orders.measureOf
import orders.priceOf
import presenter.ModifierFilter
import presenter.ModifierTagCategories
import preorder2.PresenterCallback
import app.modules.ComponentStyler
import views.cancelImageLoad
import views.dpToPx
import androidx.core.view.isVisible

class MenuAdapter(
        private val theme: ComponentStyler,
        private val context: AppResources,
        onItemInteractionListener: ItemInteractionListener
    ) :
    DiffAdapter<Any, BaseViewHolder>(diffCallback) {

    /**
     * Exposed as a plain Java field; bound click handlers call getPresenter on it only when
     * clicked.
     */
    @JvmField val listener: ItemInteractionListener = onItemInteractionListener

    /**
     * Read from resources on first use; this is both width and height of every tag icon.
     */
    private val iconSize by lazy { context.getDimensionPixelSize(R.dimen.tag_icon_menu_size) }

    /**
     * Gap after each tag icon, later zeroed on the last icon in the row.
     */
    private val marginSize by lazy { context.getDimensionPixelSize(R.dimen.default_margin_tiny) }

    /**
     * Any other item class throws, so submitted lists may hold only these four types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem2(position)) {
            is MenuCategoryItem -> 0
            is ProductItem -> 1
            is RecentOrder -> 2
            is MenuCategoryGroup -> 4
            else -> throw java.lang.IllegalArgumentException("Invalid Data Type")
        }
    }

    /**
     * Products that differ only in note get different ids, because note is hashed with id and key.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = getItem2(position)) {
            is ProductItem -> java.util.Objects.hash(item.product.id, item.product.key, item.note)
            is MenuCategoryItem -> java.util.Objects.hash(item.menuCategory, item.title)
            is RecentOrder -> item.order.hashCode()
            is MenuCategoryGroup -> item.categoryGroup.groupId.hashCode()
            else -> item.hashCode()
        }.toLong()
    }

    /**
     * Items are cast with as?, so a holder whose item has the wrong class either returns early
     * (products, orders) or gets a null title (headers).
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem2(position)
        if (holder is CategoryHeaderViewHolder) {
            val title = (item as? MenuCategoryItem)?.menuCategory?.name
            holder.categoryTitle.text = title
        } else if (holder is ProductViewHolder) {
            val ctx = holder.itemView.context

            val productItem = item as? ProductItem ?: return
            val product = productItem.product
            holder.titleView.text = product.title
            holder.titleView.transitionName = ctx.getString(R.string.transition_name_product_title, product.id)
            holder.descriptionView.text = product.description
            // Blank description with an image keeps its space (INVISIBLE) so the layout stays
            // aligned; with no image it collapses (GONE).
            holder.descriptionView.visibility = when {
                product.description.isNullOrBlank() -> if (product.imageUrl.isNullOrBlank()) View.GONE else View.INVISIBLE
                else -> View.VISIBLE
            }

            // A null price means the product has no fixed price, and the "various price" text is
            // shown in its place.
            val isPriced = product.price != null
            // Price and variable price measure
            val priceMsg = buildString {
                if (isPriced) {
                    val price = priceOf(product)
                    // A zero price is left out, so only the measure label appears, e.g. "per kg"
                    // rather than "£0.00 | per kg".
                    if (price != 0.0) {
                        val priceStr = formatPrice(ctx.resources, price)
                        append(priceStr)
                    }

                    val varPriceMeasure = measureOf(product)
                    if (varPriceMeasure != null) {
                        // Adds the separator only when a price was already appended, e.g. "£3.50"
                        // plus "per kg" gives "£3.50 | per kg".
                        if (!this.isNullOrBlank()) append(" | ")
                        append(varPriceMeasure.label)
                    }
                } else {
                    append(context.getString(R.string.menu_item_various_price))
                }
            }

            // A blank message hides the view and clears its text, so a recycled holder never keeps
            // an earlier product's price.
            if (priceMsg.isNotBlank()) {
                holder.priceView.isVisible = true
                holder.priceView.text = priceMsg
            } else {
                holder.priceView.isVisible = false
                holder.priceView.text = null
            }

            val modifiers = product.modifiers
            // Unpriced products with modifiers take tags from the filtered modifiers' categories;
            // all others use the product's own tag categories. distinct removes repeated icon
            // URLs, so each icon appears once.
            val tagLabels = when {
                !isPriced && !modifiers.isNullOrEmpty() ->
                    modifiers.asSequence()
                        .filter(ModifierFilter)
                        .filterNotNull()
                        .flatMap(ModifierTagCategories)
                        .flatMap(TagsOfCategory)
                        .map(TagIconSelector)
                        .distinct()
                else -> product.tagCategories?.asSequence()
                    ?.flatMap(CategoryTagsSelector)
                    ?.map(TagIconSelector)
                    ?.distinct()
                    ?: emptySequence()
            }

            // Holders are recycled, so icons from a previous bind must be removed before adding
            // new ones.
            if (holder.tagsContainer.childCount > 0) {
                holder.tagsContainer.removeAllViews()
            }
            var hasTags = false
            for (tag in tagLabels) {
                val imageView = ImageView(holder.itemView.context)
                val layoutParams = ViewGroup.MarginLayoutParams(iconSize, iconSize).apply {
                    marginEnd = marginSize
                }
                imageView.layoutParams = layoutParams
                holder.tagsContainer.addView(imageView)
                // Uses a transparent placeholder without cross-fade, so empty slots stay invisible
                // until the icon loads.
                loadImage(
                    view = imageView,
                    url = tag,
                    crossFade = false,
                    placeholderDrawable = ColorDrawable(Color.TRANSPARENT),
                    sizePx = iconSize,
                )
                hasTags = true
            }
            // Zeroes the trailing margin of the last icon so the row does not end with a gap.
            val lastChild = holder.tagsContainer.children.lastOrNull()
            if (lastChild != null) {
                val layoutParam = lastChild.layoutParams as ViewGroup.MarginLayoutParams
                layoutParam.marginEnd = 0
                lastChild.layoutParams = layoutParam
            }
            holder.tagsContainer.isVisible = hasTags

            // Basket order quantity
            val itemCount = productItem.quantity
            // A quantity of zero or less hides the badge and clears its text.
            val hasOrders = itemCount > 0
            holder.basketQuantityView.isVisible = hasOrders
            holder.basketQuantityView.text =
                if (hasOrders) context.getString(R.string.counter_placeholder, formatCount(itemCount)) else null

            holder.itemView.setOnClickListener { listener.getPresenter().onItemClicked(product, holder) }

            // Product image
            val productImageUrl = product.imageUrl
            // With no image URL, the view is hidden, its bitmap cleared and cancelImageLoad
            // called, so a recycled holder shows no earlier product's image.
            if (productImageUrl.isNullOrBlank()) {
                holder.productImage.isVisible = false
                holder.productImage.setImageBitmap(null)
                cancelImageLoad(holder.productImage)
            } else {
                holder.productImage.isVisible = true
                holder.productImage.transitionName = context.getString(R.string.transition_name_product_image, product.id)
                loadImage(
                    view = holder.productImage,
                    url = productImageUrl,
                    sizePx = dpToPx(80f, holder.itemView.resources).toInt(),
                    roundCorners = true
                )
            }

            // Text color
            @ColorInt val textColor = product.textColor
            // Integer.MIN_VALUE marks "no custom colour". Both branches set all four views, so a
            // recycled holder never keeps a previous product's colour.
            if (textColor != java.lang.Integer.MIN_VALUE) {
                holder.titleView.setTextColor(textColor)
                holder.descriptionView.setTextColor(textColor)
                holder.priceView.setTextColor(textColor)
                holder.basketQuantityView.setTextColor(textColor)
            } else {
                holder.titleView.setTextColor(theme.config.textColor)
                holder.descriptionView.setTextColor(theme.config.textColor)
                holder.priceView.setTextColor(theme.config.textColor)
                holder.basketQuantityView.setTextColor(theme.config.textColor)
            }

            // Background
            val backgroundUrl = product.backgroundImageUrl
            @ColorInt val backgroundColor = product.backgroundColor
            // A background URL takes precedence over a background colour; the colour is drawn only
            // when the URL is blank.
            if (!backgroundUrl.isNullOrBlank() || backgroundColor != Integer.MIN_VALUE) {
                holder.backgroundImage.isVisible = true
                if (backgroundUrl.isNullOrBlank()) {
                    if (backgroundColor != Integer.MIN_VALUE) {
                        holder.backgroundImage.setImageDrawable(ColorDrawable(backgroundColor))
                    }
                } else {
                    loadImage(
                        view = holder.backgroundImage,
                        url = backgroundUrl,
                        roundCorners = true
                    )
                }
            } else {
                // With neither a URL nor a colour, the view is cleared and hidden.
                holder.backgroundImage.setImageBitmap(null)
                cancelImageLoad(holder.backgroundImage)
                holder.backgroundImage.isVisible = false
            }

            // Disabled menu item
            if (product.available) {
                // Clearing the flag with and-inv removes strike-through left by an unavailable
                // product while keeping the other paint flags.
                holder.titleView.paintFlags = holder.titleView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                holder.descriptionView.paintFlags = holder.descriptionView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                holder.priceView.paintFlags = holder.priceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            } else {
                holder.titleView.paintFlags = holder.titleView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.descriptionView.paintFlags = holder.descriptionView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.priceView.paintFlags = holder.priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else if (holder is BasketItemViewHolder) {
            val ctx = holder.itemView.context

            val order = (item as? RecentOrder)?.order ?: return
            // Uses the first item's short title and falls back to its full title; an empty order
            // gives a null title.
            holder.titleView.text = order.items.firstOrNull()?.product?.let { it.shortTitle ?: it.title }

            // Sums quantities across items. With quantities 1 and 2 the total is 3, so 3 - 1 > 0
            // and the subtitle is shown; a single item of quantity 1 gets none.
            val itemCount = order.items.fold(0, { acc, product -> acc + product.quantity })
            holder.subtitleView.text =
                if (itemCount - 1 > 0) context.getString(R.string.menu_item_recent_orders_subtitle)
                else null
            // setText(null) leaves empty text, so the subtitle is hidden whenever no string was
            // set.
            holder.subtitleView.isVisible = holder.subtitleView.text.isNotBlank()
            holder.dateView.text = formatOrderDate(ctx.resources, order.date, true)

            holder.priceView.text = buildString {
                // Total is the sum of unit price times quantity, e.g. 2 × 3.0 + 1 × 1.5 = 7.5.
                val totalCost = order.items.fold(0.0, { acc, orderedProduct ->
                    return@fold acc + priceOf(orderedProduct.product) * orderedProduct.quantity
                })

                append(formatPrice(context, totalCost))

                // Items whose calories are unknown are skipped. Each known value is multiplied by
                // quantity, and the calorie suffix appears only if at least one is known.
                val measures = order.items.mapNotNull {
                    val price = caloriesOf(it.product)
                    return@mapNotNull price?.times(it.quantity)
                }

                if (measures.isNotEmpty()) {
                    append(" | ")
                    append(formatNumber(measures.sum(), 3))
                    append(" ")
                    append(context.getString(R.string.nutrition_calories_unit_name))
                }
            }
            // Listeners are reassigned on every bind, so they always refer to the order currently
            // shown in this holder.
            holder.addToBasketButton.setOnClickListener { listener.getPresenter().onBasketAdd(order, holder) }
            holder.itemView.setOnClickListener { listener.getPresenter().onOrderClicked(order) }
        } else if (holder is CategoryTitleViewHolder) {
            val title = (item as? MenuCategoryGroup)?.categoryGroup?.title
            holder.categoryTitle.text = title
        }
    }

    /**
     * Styling is applied once when the holder is created, not on each bind. Types 2 and 3 both
     * build the recent-order holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType) {
            0 -> {
                return CategoryHeaderViewHolder(parent).also {
                    theme.styleTitle(it.categoryTitle)
                }
            }
            1 -> {
                return ProductViewHolder(parent).also {
                    theme.styleText(it.titleView)
                    theme.styleText(it.basketQuantityView)
                    theme.styleText(it.descriptionView)
                    theme.styleText(it.priceView)
                    theme.styleImage(it.productImage)
                }
            }
            2, 3 -> {
                return BasketItemViewHolder(parent).also {
                    theme.styleText(it.titleView)
                    theme.styleText(it.subtitleView)
                    theme.styleText(it.priceView)
                    theme.styleText(it.dateView)
                    theme.styleButton(it.addToBasketButton)
                }
            }
            4 -> {
                return CategoryTitleViewHolder(parent).also {
                    theme.styleTitle(it.categoryTitle)
                }
            }
            else -> throw java.lang.IllegalArgumentException("Invalid ViewType")
        }
    }

    companion object {
        /**
         * A single callback instance held in the companion is passed to the superclass constructor
         * of every adapter.
         */
        private val diffCallback =
            DiffCallback(14)
    }
}
