/*
 * Packs several zero-argument bodies into one Function0, and invoke casts the two untyped operands
 * according to kind. Kind 0 returns a layout manager's view type for a RecyclerView child. Kind 1
 * completes a Single with index unless it is disposed or the flag is set. Kind 2 returns the first
 * regex match at or after index. Any other kind builds an array of object descriptors.
 */
package app.basket.ui

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/*
 * Several deferred bodies share this class; [kind] picks the one that runs.
 */
class DeferredAction(
    private val first: Any?,
    private val second: Any?,
    private val index: Int,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Sets kind to 3, so invoke takes the else branch and count becomes the array length.
     */
    constructor(count: Int, serialName: String, descriptor: SerialDescriptor) : this(serialName, descriptor, count, 3)

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val layoutManager = first as RecyclerView.LayoutManager
                val recyclerView = second as RecyclerView
                layoutManager.getItemViewType(recyclerView.getChildAt(index + 1))
            }
            1 -> {
                val emitter = first as SingleEmitter<Int>
                // Reading the AtomicBoolean at call time lets another thread cancel delivery after
                // this action was created.
                if (!emitter.isDisposed && !(second as AtomicBoolean).get()) {
                    emitter.onSuccess(index)
                }
                Unit
            }
            2 -> {
                val regex = first as Regex
                val sequence = second as CharSequence
                regex.find(sequence, index)
            }
            else -> {
                // One entry per index, each named serialName + "." + the descriptor's i-th element name.
                Array(index) { i ->
                    val name = (first as String) + "." + (second as SerialDescriptor).getElementName(i)
                    buildSerialDescriptor(name, StructureKind.OBJECT)
                }
            }
        }
}
