package animation

/** A value that animates; value() is its current one. */
fun interface AnimatedValue {
    fun value(): Any?
}
