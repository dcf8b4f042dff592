package app.pepper.support

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that StorageHelper.putObject launches: serialises value and stores it under
 * key, through FetchStateCoroutine.
 */
class ObjectPrefSaver(
    private val storage: StorageHelper,
    private val value: Any,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FetchStateCoroutine(storage, value, key).run()
    }
}
