/*
 * Modifier node that holds a pinned PinnableItem while attached. onAttach collects a value into a
 * Ref during observeReads; if attached is set, it releases the old handle and pins the new item.
 * onDetach releases the handle and clears it.
 */
package app.ui

import kotlin.jvm.internal.Ref

class ResourceHolderNode : x0.ModifierNode(), r1.LocalConsumerNode, r1.ObserverNode {
    @JvmField
    var handle: app.ui.compose.PinnableItem? = null

    @JvmField
    var attached: Boolean = false

    override fun onAttach() {
        val objectRef = Ref.ObjectRef<Any?>()
        aa.NodeHelpers.observeReads(this, ActionDispatcher(objectRef, 0, this))
        var item = objectRef.element as app.ui.compose.PinnableItem?
        if (attached) {
            handle?.release()
            if (item != null) {
                item.pin()
            } else {
                item = null
            }
            handle = item
        }
    }

    override fun onDetach() {
        handle?.release()
        handle = null
    }
}
