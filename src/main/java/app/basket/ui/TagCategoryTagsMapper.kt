/*
 * Function object that returns a tag category's tags property as it stands, with no filtering or
 * sorting.
 */
package app.basket.ui

import com.dorvono.peppersdk.model.menu.TagCategory

object TagCategoryTagsMapper : Function1<TagCategory, List<TagCategory.Tag>> {
    override operator fun invoke(tagCategory: TagCategory): List<TagCategory.Tag> {
        return tagCategory.tags
    }
}
