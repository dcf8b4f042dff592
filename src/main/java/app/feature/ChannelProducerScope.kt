package app.feature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/** What a producer block runs in: the running coroutine's scope, sending into the channel. */
class ChannelProducerScope(scope: CoroutineScope, val channel: SendChannel<Any?>) :
    CoroutineScope by scope, SendChannel<Any?> by channel
