/*
 * Function object that ignores its index and always returns null.
 */
package app.compose.layout

class NullLambda(index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }

    companion object {
        val INSTANCE = NullLambda(0)
        val INSTANCE_ALT = NullLambda(1)
    }
}
