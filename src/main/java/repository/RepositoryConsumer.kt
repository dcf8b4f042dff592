package repository

import io.reactivex.functions.Consumer

/** An Rx consumer that runs a repository step with each value; [id] tells the call sites apart. */
class RepositoryConsumer(
    @JvmField val action: (Any?) -> Unit,
    @JvmField val id: Int,
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        action(value)
    }
}
