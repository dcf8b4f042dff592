package app.menu

/**
 * One nutrition fact: its name and the value to show. [highlighted] marks the calories entry whose
 * value was recalculated with the auto-applied modifiers.
 */
data class NutritionEntry(@JvmField val name: String?, @JvmField val value: String?, @JvmField val highlighted: Boolean)
