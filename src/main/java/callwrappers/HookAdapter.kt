package callwrappers

/** ConsumerAdapter under the name the join request wraps its cancel call in. */
typealias HookAdapter = app.network.adapters.ConsumerAdapter
