package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A map job of the screen (launchSafely): starts getting the map if that has not started yet,
 * waits for it and runs the job with it on the main thread.
 */
class QueuedJobTask(
    private val owner: LocationSearchFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val job: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.stateHolder.value as Job).start()
        val map = owner.mapReady.await()
        withContext(Dispatchers.Main) { job(map) }
    }
}
