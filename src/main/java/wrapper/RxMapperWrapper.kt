package wrapper

import io.reactivex.functions.Consumer

/** Hands a Kotlin function to Rx as a Consumer whose result is dropped; kind only tells the call sites apart. */
class RxMapperWrapper<T : Any>(val function: (Any?) -> Any?, val kind: Int) : Consumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
