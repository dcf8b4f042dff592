package app.feature

/** Sentinels of the flow collectors, compared by identity. */
object Markers {
    /** No value has been accumulated yet. */
    @JvmField
    val UNSET = Any()
}
