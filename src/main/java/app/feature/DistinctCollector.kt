package app.feature

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

class DistinctCollector(val state: ObjectRef<Any?>, val transform: suspend (Any?, Any?) -> Any?,
                        val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * With a summing transform, inputs 1, 2, 3 go downstream as 1, 3, 6.
     */
    override suspend fun emit(value: Any?) {
        var result = value

        // the first value is taken as it is, later ones are combined with the accumulated one
        if (state.element !== Markers.UNSET) {
            result = transform(state.element, value)
        }

        // The shared state is updated before the emit, so the next value combines with this
        // result.
        state.element = result

        downstream.emit(state.element)
    }
}
