package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

/**
 * Hands the flow's values on as the collector can take them: a value the collector has not taken
 * yet is replaced by a newer one (layout passes come faster than they are handled).
 */
fun <T> Flow<T>.dispatch(): Flow<T> = conflate()
