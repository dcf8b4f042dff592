/*
 * Runs block inside its own coroutineScope, then closes channel. The close is normal on success,
 * or carries the thrown error so the receiving loop rethrows it.
 */
package app.feature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope

class ProducerContinuation(val channel: SendChannel<Any?>, val block: suspend (ChannelProducerScope) -> Unit)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            coroutineScope(ProducerScope(channel, block))

            channel.close(null)
        } catch (e: Throwable) {
            channel.close(e)
        }
    }
}
