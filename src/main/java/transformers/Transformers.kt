package transformers

import support.CoreUtils

/** The transformers requests are composed with. */
object Transformers {
    /** The standard one: subscribe on io, observe on the main thread (CoreUtils.pool). */
    @JvmField
    val standard = CoreUtils.pool
}
