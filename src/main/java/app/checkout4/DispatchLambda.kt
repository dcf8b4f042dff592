package app.checkout4

import androidx.compose.ui.unit.IntSize
import app.order.MenuCategoryWithProducts
import app.order.CategoryGroupList
import app.view.Optional

/**
 * Lambda that forwards its argument to [callback].
 * kind=0, 1: replaces an IntSize's height with callback(height); kind=2: passes the value as a Long;
 * kind=3: always fails; kind=4: builds a state holding the callback; kind=5, 6: snapshot creation;
 * kind=8, 9: passes the view's binding; kind=10: flattens menu groups to products (Optional(result));
 * any other kind: calls the callback and returns the argument.
 */
class DispatchLambda(
    val callback: (Any?) -> Any?,
    val kind: Int
) : (Any?) -> Any? {

    fun transformOffset(size: IntSize): IntSize {
        return when (kind) {
            // Only the height goes through the callback, and the width is kept. The result must be
            // a Number and is truncated. For example, callback(120) returning 60.7 gives
            // IntSize(w, 60).
            0 -> IntSize(size.width, (callback(size.height) as Number).toInt())
            else -> IntSize(size.width, (callback(size.height) as Number).toInt())
        }
    }

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> transformOffset(arg as IntSize)
        1 -> transformOffset(arg as IntSize)
        // The argument must be a Number and reaches the callback as a Long. For example, 2.9
        // becomes 2.
        2 -> callback((arg as Number).toLong() / 1L)
        3 -> {
            checkNotNull(arg)
            when (kind) {
                // This kind always throws, and it does so only after the cast check has run.
                3 -> throw NullPointerException()
                else -> throw NullPointerException()
            }
        }
        10 -> {
            val groups = arg as List<*>
            // Products are kept in group order, then item order. Empty groups contribute nothing,
            // and no groups gives an empty list.
            val products = groups.flatMap { (it as CategoryGroupList).items }
                .flatMap { (it as MenuCategoryWithProducts).products }
            Optional(callback(products))
        }
        else -> {
            // The callback's result is discarded, and the argument is returned unchanged.
            callback(arg)
            arg
        }
    }
}
