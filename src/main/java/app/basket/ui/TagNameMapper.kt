/*
 * Function object that maps a tag to its title, which may be null.
 */
package app.basket.ui

import com.dorvono.peppersdk.model.menu.TagCategory

object TagNameMapper : Function1<TagCategory.Tag, String?> {
    override operator fun invoke(tag: TagCategory.Tag): String? {
        return tag.title
    }
}
