/*
 * Runs block in a child coroutine that sends into a rendezvous channel. It forwards each received
 * item to collector until the channel closes.
 */
package app.feature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProducerCollector(val collector: FlowCollector<Any?>, val block: suspend (ChannelProducerScope) -> Unit)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val channel = Channel<Any?>(Channel.RENDEZVOUS)

        val producer = scope.launch(block = ProducerContinuation(channel, block))

        for (item in channel) {
            collector.emit(item)
        }

        // Reached only after the channel closes without an error.
        producer.cancel(null)
    }
}
