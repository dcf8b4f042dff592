package app.locations

import kotlin.coroutines.Continuation

/**
 * Combines two flags into one: variant 0 gives true when either is true, any other variant only
 * when both are.
 */
class BooleanOrAndCombiner(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val variant: Int,
) : suspend (Any?, Any?) -> Boolean {
    override suspend fun invoke(first: Any?, second: Any?): Boolean {
        val a = first as Boolean
        val b = second as Boolean
        return if (variant == 0) a || b else a && b
    }
}
