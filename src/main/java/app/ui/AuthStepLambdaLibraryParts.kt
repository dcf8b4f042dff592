package app.ui

/**
 * The kinds of AuthStepLambda that serve only compiled library code (kinds 0 to 3: the Compose
 * semantics of library composables, set through minified semantics helpers), moved here
 * unchanged from AuthStepLambda. They call minified library API, so this file cannot compile; no
 * project file builds these kinds.
 */
class AuthStepLambdaLibraryParts(
    private val text: String?,
    private val kind: Int,
) : (Any?) -> Any? {
    fun invoke(semantics: v1.u_2) {
        when (kind) {
            // Kinds 0 and 1 also call e with 5 after setting the text. Kind 3 only sets the text.
            0, 1 -> {
                v1.r_2.d(semantics, text)
                v1.r_2.e(semantics, 5)
            }

            2 -> v1.r_2.f(semantics, text)
            else -> v1.r_2.d(semantics, text)
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3 -> {
                invoke(value as v1.u_2)
                Unit
            }
            else -> null
        }
    }
}
