package app.basket.ui

import com.dorvono.peppersdk.model.menu.TagCategory

/**
 * Picks a tag's icon, collected and deduplicated into a product's tag list.
 */
internal val TagIconSelector = lambda@{ tag: TagCategory.Tag ->

    return@lambda tag.icon
}
