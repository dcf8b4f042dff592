package feature

/**
 * Combines two flow values; kind 3 tells whether both names are filled in (neither is blank).
 */
class CombineFunction(unused: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        3 -> !(p1 as String?).isNullOrBlank() && !(p2 as String?).isNullOrBlank()
        else -> throw IllegalArgumentException("No combination of kind $kind")
    }
}
