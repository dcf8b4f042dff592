package app.basket.ui

import com.dorvono.peppersdk.model.menu.TagCategory

/**
 * Picks the per-tag value collected and deduplicated into a product's tag list.
 */
internal val TagLabelSelector = lambda@{ tag: TagCategory.Tag ->

    return@lambda tag.icon
}
