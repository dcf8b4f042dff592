/*
 * A function that ignores its Long argument and always returns the stored value.
 */
package app.orderdetail

class BooleanResultLambda(val kind: Int, val value: Boolean?) : Function1<Long, Boolean?> {
    override fun invoke(p1: Long): Boolean? = value
}
