/*
 * Merges four stream values into one result, chosen by operation. Mode 0 pairs a tip with a
 * payment option and keeps the tip only when both flags are true. The companion holds one shared
 * instance per mode.
 */
package app.checkout.tip

import app.view.Optional

class FourWayCombiner(private val operation: Int) : Function4<Any, Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        return when (operation) {
            0 -> {
                val tip = (p1 as Optional<*>).value
                val paymentOption = (p2 as Optional<*>).value
                val canTipBeStoredAsDefault = p3 as Boolean
                val storeTipAsDefault = p4 as Boolean
                // For example, (tip T, option O, true, false) yields Pair(null, O).
                if (canTipBeStoredAsDefault && storeTipAsDefault) {
                    Pair(tip, paymentOption)
                } else {
                    Pair(null, paymentOption)
                }
            }
            1 -> {
                combine(p1 as Boolean, p2 as Boolean, p3 as Boolean, p4 as Boolean)
            }
            2 -> {
                combine(p1 as Boolean, p2 as Boolean, p3 as Boolean, p4 as Boolean)
            }
            else -> {
                combine(p1 as Boolean, p2 as Boolean, p3 as Boolean, p4 as Boolean)
            }
        }
    }

    /**
     * Modes 1 and 3 need all four flags true. For mode 2, (false, false, true, true) gives true
     * and (true, true, true, false) gives false.
     */
    fun combine(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean {
        return when (operation) {
            1 -> first && second && third && fourth
            // not on checkout and at least one of: has users, has pin, has passphrase
            2 -> fourth && (first || second || third)
            else -> first && second && third && fourth
        }
    }

    companion object {

        @JvmField
        val TIP_PAIR = FourWayCombiner(0)

        @JvmField
        val ALL_TRUE = FourWayCombiner(1)

        @JvmField
        val NO_PIN_OR_PASSPHRASE = FourWayCombiner(2)

        @JvmField
        val ALL_TRUE_FALLBACK = FourWayCombiner(3)
    }
}
