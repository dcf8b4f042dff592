package shared

import io.reactivex.functions.Consumer

/** An Rx consumer that runs a callback with each value; [id] tells the call sites apart. */
class LambdaConsumer(
    @JvmField val action: (Any?) -> Any?,
    @JvmField val id: Int,
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        action(value)
    }
}
