package app.menu

/** One titled group of a product's nutrition facts, as the product details show it. */
data class NutritionGroup(@JvmField val title: String?, @JvmField val entries: List<NutritionEntry>)
