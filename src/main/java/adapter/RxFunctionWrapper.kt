package adapter

import io.reactivex.functions.Function

/** Hands a Kotlin function to Rx as a Function of the types the call site names; kind only tells the call sites apart. */
class RxFunctionWrapper<T : Any, R : Any>(val function: (Any?) -> Any?, val kind: Int) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): R = function(value) as R
}
