package combiners

import kotlin.coroutines.Continuation

/** A combine step that pairs the two latest values, first with second; kind names the call site. */
class PairCombiner(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any = Pair(first, second)
}
