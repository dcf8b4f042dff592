/*
 * Function value mapping a tag category to its tags, used with flatMap.
 */
package app.basket.ui

import com.dorvono.peppersdk.model.menu.TagCategory

internal val TagsOfCategory = lambda@{ tagCategory: TagCategory ->

    return@lambda tagCategory.tags
}
