package app.locations

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

/**
 * consumeEach cancels the channel when collect returns or fails, so a channel serves one
 * collection.
 */
class ChannelCollector(val channel: Channel<Job>) {

    suspend fun collect() {
        // Joins queued jobs one at a time, which also starts lazy ones
        channel.consumeEach { task ->
            task.join()
        }
    }
}
