/*
 * Serializes input to JSON, then runs a StringPrefSaver for moduleId on the owner's dispatcher and
 * suspends until it finishes.
 */
package app.pepper.support

import kotlinx.coroutines.withContext

class FetchStateCoroutine(
    val owner: StorageHelper,
    val input: Any,
    val moduleId: String
) {
    suspend fun run() {
        val json = owner.serializer.toJson(input)
        withContext(owner.dispatcher) {
            StringPrefSaver(owner, moduleId, json, null).invokeSuspend(Unit)
        }
    }
}
