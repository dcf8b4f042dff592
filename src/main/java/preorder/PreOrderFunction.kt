package preorder

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Adapts a function that answers a Single to Rx's flatMap. Kind 23 flat-maps the reloaded basket
 * to the time-slot error, kind 24 the resolved order source to the retried order; both pass the
 * function's Single on.
 */
class PreOrderFunction(val function: Function1<*, *>, val kind: Int) : Function<Any?, SingleSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): SingleSource<Any?> = (function as (Any?) -> Any?).invoke(value) as SingleSource<Any?>
}
