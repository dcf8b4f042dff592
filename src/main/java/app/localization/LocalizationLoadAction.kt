/*
 * Applies one of three localization steps, chosen by kind: decoding a JSON stream into a
 * string-to-string map through the storage's Gson, writing a map as JSON to a cache file, or
 * deferring a cache save until a Completable is subscribed.
 */
package app.localization

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import io.reactivex.Completable
import java.io.File
import java.io.InputStream
import java.lang.reflect.Type

/**
 * Kind 0 parses a localization stream, kind 2 writes a localization map to the cache file,
 * any other kind wraps caching of a map in a [Completable].
 */
internal class LocalizationLoadAction(
    private val storage: LocalizationStorage,
    private val kind: Int
) : (Any?) -> Any? {

    private fun cacheCompletable(map: Map<*, *>): Completable =
        Completable.fromAction { storage.saveToCache(map) }

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val stream = value as InputStream
                JsonReader(stream.bufferedReader()).use { reader ->
                    val type: Type = object : TypeToken<Map<String, String>>() {}.type
                    // use closes the reader, and with it the underlying stream, even when parsing
                    // throws.
                    storage.gson.fromJson(reader, TypeToken.get(type)) as Map<*, *>?
                }
            }
            2 -> {
                val map = (value as Map<*, *>?)!!
                val file = File(storage.context.cacheDir, "localization.json")
                if (!file.exists()) {
                    // writeText below replaces the whole file content, so each call keeps only the
                    // latest map.
                    file.createNewFile()
                }
                val json = storage.gson.toJson(map)
                file.writeText(json)
                Unit
            }
            else -> cacheCompletable(value as Map<*, *>)
        }
}
