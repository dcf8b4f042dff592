package app.order

import com.dorvono.peppersdk.model.order.OrderV4ItemModifier

/**
 * Orders an item's modifiers by their name, so a rebuilt item lists them the same way each time.
 * Modifiers without a name come first.
 */
class ModifierTextComparator : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as OrderV4ItemModifier).name, (b as OrderV4ItemModifier).name)

    companion object {
        @JvmField
        val INSTANCE = ModifierTextComparator()
    }
}
