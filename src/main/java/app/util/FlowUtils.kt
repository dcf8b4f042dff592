package app.util

import app.view.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Flow helpers of the location screen. Its combine steps are suspend lambdas written as classes
 * (FunctionN whose last argument is the continuation), so they are handed to combine as the
 * suspend functions they are.
 */
object FlowUtils {

    /** The latest values of both flows, through [transform], each time either emits. */
    @Suppress("UNCHECKED_CAST")
    fun combineTwo(
        first: Flow<*>,
        second: Flow<*>,
        transform: Function3<Any?, Any?, Any?, Any?>,
    ): Flow<Any?> = combine(first, second, transform as suspend (Any?, Any?) -> Any?)

    /** The latest values of the three flows, through [transform], each time one emits. */
    @Suppress("UNCHECKED_CAST")
    fun combineThree(
        first: Flow<*>,
        second: Flow<*>,
        third: Flow<*>,
        transform: Function4<Any?, Any?, Any?, Any?, Any?>,
    ): Flow<Any?> = combine(first, second, third, transform as suspend (Any?, Any?, Any?) -> Any?)

    /**
     * Each value as an Optional, so a null value (nothing chosen yet) is still combined; a value
     * that is already an Optional (a location state holds them) passes as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun deriveFlow(flow: Flow<*>): Flow<Optional<Any?>> = flow.map { it as? Optional<Any?> ?: Optional(it) }

    /** The flow without repeats: a value passes only when it differs from the one before. */
    @JvmStatic
    fun wrapFlow(flow: Flow<*>): Flow<Any?> = flow.distinctUntilChanged()
}
