/*
 * Supplies default values through a no-argument function whose result depends only on the integer
 * kind. The companion object keeps one shared preset for each kind from 0 to 29. Callers pick a
 * preset and invoke it when a value is needed. The preset names are not consulted: invoke returns
 * DefaultBehavior.instance for kind 10 and null for every other kind.
 */
package app.callbacks

import foundation.DefaultBehavior

class DefaultValueFactory(
    val kind: Int,
) : () -> Any? {

    companion object {
        @JvmField val randomUuid: DefaultValueFactory   = DefaultValueFactory(0)
        @JvmField val nullSlot1: DefaultValueFactory   = DefaultValueFactory(1)
        @JvmField val nullSlot2: DefaultValueFactory   = DefaultValueFactory(2)
        @JvmField val nullSlot3: DefaultValueFactory   = DefaultValueFactory(3)
        @JvmField val nullSlot4: DefaultValueFactory   = DefaultValueFactory(4)
        @JvmField val nullSlot5: DefaultValueFactory   = DefaultValueFactory(5)
        @JvmField val falseFlag: DefaultValueFactory   = DefaultValueFactory(6)
        @JvmField val nullSlot7: DefaultValueFactory   = DefaultValueFactory(7)
        @JvmField val nullSlot8: DefaultValueFactory   = DefaultValueFactory(8)
        @JvmField val nullSlot9: DefaultValueFactory   = DefaultValueFactory(9)
        /**
         * Kind 10 is the only preset whose invoke returns a non-null value.
         */
        @JvmField val c0Constant: DefaultValueFactory = DefaultValueFactory(10)
        @JvmField val zeroedStyle: DefaultValueFactory = DefaultValueFactory(11)
        @JvmField val unitScale: DefaultValueFactory   = DefaultValueFactory(12)
        @JvmField val zeroSize: DefaultValueFactory    = DefaultValueFactory(13)
        @JvmField val emptyTextRange: DefaultValueFactory = DefaultValueFactory(14)
        @JvmField val emptyPadding: DefaultValueFactory   = DefaultValueFactory(15)
        @JvmField val trueFlag: DefaultValueFactory    = DefaultValueFactory(16)
        @JvmField val nullSlot17: DefaultValueFactory  = DefaultValueFactory(17)
        @JvmField val nullSlot18: DefaultValueFactory  = DefaultValueFactory(18)
        @JvmField val defaultCounter: DefaultValueFactory = DefaultValueFactory(19)
        @JvmField val defaultShape: DefaultValueFactory   = DefaultValueFactory(20)
        @JvmField val defaultTextStyle: DefaultValueFactory   = DefaultValueFactory(21)
        @JvmField val defaultStaticValue: DefaultValueFactory   = DefaultValueFactory(22)
        @JvmField val defaultTextStyleSet: DefaultValueFactory = DefaultValueFactory(23)
        @JvmField val zeroSizeCopy: DefaultValueFactory = DefaultValueFactory(24)
        @JvmField val emptyStyleCache: DefaultValueFactory = DefaultValueFactory(25)
        @JvmField val defaultShapeCopy: DefaultValueFactory = DefaultValueFactory(26)
        @JvmField val defaultFontSettings: DefaultValueFactory = DefaultValueFactory(27)
        @JvmField val mainLooperSource: DefaultValueFactory = DefaultValueFactory(28)
        @JvmField val emptyMap: DefaultValueFactory = DefaultValueFactory(29)
    }

    override fun invoke(): Any? {
        val kind = this.kind
        // Kinds outside the preset range fall into the else branch too, so DefaultValueFactory(99)
        // also returns null.
        return when (kind) {
            10 -> DefaultBehavior.instance
            else -> null
        }
    }
}
