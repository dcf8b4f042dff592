package basket

/**
 * The calories of one unit of a product: the number as shown ([calories]) and the full text with
 * its unit ([label]).
 */
data class NutritionInfo(@JvmField val calories: String, @JvmField val label: String)
