package app.locations

import app.symbols.FlowSymbols
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a value of [upstream] on only when its key ([d]) is not equivalent ([e]) to the key of
 * the value handed on before: the distinct-until-changed flow whose collector is ReactiveCollector
 * mode 1.
 */
class DistinctFlow(
    private val upstream: Flow<Any?>,
    @JvmField val d: (Any?) -> Any?,
    @JvmField val e: (Any?, Any?) -> Boolean,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previousKey = Ref.ObjectRef<Any?>()
        previousKey.element = FlowSymbols.NULL
        upstream.collect(ReactiveCollector(this, previousKey, collector))
    }
}
