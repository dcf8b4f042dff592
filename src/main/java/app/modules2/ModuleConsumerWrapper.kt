package app.modules2

import io.reactivex.functions.Consumer

/** Hands one of the repository's steps to Rx as a Consumer; kind only tells the call sites apart. */
class ModuleConsumerWrapper<T : Any>(val function: (Any?) -> Any?, val kind: Int) : Consumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
