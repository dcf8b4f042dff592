/*
 * Checks a pair of strings by mode: mode 0 passes only if both are non-blank after trimming, and
 * any other mode passes only if the first is non-blank and equals the second exactly.
 */
package app.signup2

class FieldValidator(
    private val p: SignUpPresenter,
    private val mode: Int,
) : (String, String) -> Boolean {

    fun validate(arg1: String, arg2: String): Boolean {
        when (mode) {
            0 -> {
                val trimmedFirst = arg1.trim()
                return trimmedFirst.isNotBlank() && arg2.trim().isNotBlank()
            }
            else -> return arg1.isNotBlank() && arg1 == arg2
        }
    }

    override fun invoke(arg1: String, arg2: String): Boolean = validate(arg1, arg2)
}
