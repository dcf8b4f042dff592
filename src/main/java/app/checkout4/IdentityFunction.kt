/*
 * Returns its argument unchanged, for any caller needing a one-argument function.
 */
package app.checkout4

internal object IdentityFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}
