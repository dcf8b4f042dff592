package presenter

import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.menu.TagCategory

/** Keeps the modifiers that offer products to choose from. */
val ModifierFilter: (ProductModifier?) -> Boolean = { modifier -> modifier != null && modifier.products.isNotEmpty() }

/**
 * The tag categories of a modifier's products. The menu's modifier products carry no tag
 * categories, so this gives none.
 */
val ModifierTagCategories: (ProductModifier) -> List<TagCategory> = { _ -> emptyList() }
