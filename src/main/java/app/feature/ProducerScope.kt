/*
 * Calls block with a ChannelProducerScope built from the current coroutine scope and channel.
 */
package app.feature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class ProducerScope(val channel: SendChannel<Any?>, val block: suspend (ChannelProducerScope) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(ChannelProducerScope(scope, channel))
    }
}
