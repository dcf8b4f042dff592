package app.binding.payment

import app.model.Node
import app.serial.ElementsHolder
import app.serial.NodeHolder
import app.serial.PolymorphicDescriptor
import app.serial.PolymorphicDescriptorHolder
import app.serial.PrimitiveKindHolder
import app.serial.SerialDescriptorBuilder
import app.serial.SerialDescriptorImpl
import app.serial.SerialKinds
import app.serial.buildSerialDescriptor
import app.util.FeedWriter
import app.util.ThreadFactoryHelper
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * The kinds of CallbackDispatcher that serve only compiled library code (a kotlinx.coroutines
 * mutex, kotlinx.serialization descriptors and its JSON tree encoder, and a writer's close),
 * moved here unchanged from CallbackDispatcher. They call internal or minified library API, so
 * this file cannot compile; no project file builds these kinds.
 */
class CallbackDispatcherLibraryParts(
    private val caseId: Int,
    private val captured: Any?
) : (Any?) -> Any? {
    /**
     * caseId fixes both what captured must be and what p1 must be. A mismatch throws
     * ClassCastException. Cases that don't return a value fall through and return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseId) {
                14 -> {
                    when (caseId) {
                        14 ->
                            (captured as kotlinx.coroutines.sync.k_2).b()
                        else -> throw IllegalStateException(captured.toString())
                    }
                }

                // Describes the polymorphic shape as two elements, a string "type" and a
                // contextual "value" named after the base class.
                16 -> (p1 as SerialDescriptorBuilder).run {
                    element("type", PrimitiveKindHolder.STRING)
                    val polymorphicDescriptor = captured as PolymorphicDescriptorHolder
                    element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${(polymorphicDescriptor.baseClass as KClass<*>).simpleName}>", SerialKinds.CONTEXTUAL))
                    annotations = polymorphicDescriptor.annotations
                }
                // Renders one element as "name: serialName". p1 must be a valid element index.
                17 -> return (captured as SerialDescriptorImpl).run {
                    "${elementNames[p1 as Int]}: ${elementDescriptors[p1].serialName}"
                }
                18 -> (p1 as SerialDescriptorBuilder).run {
                    annotations = (captured as ElementsHolder).annotations
                }
                19 -> return (captured as PolymorphicDescriptor).run {
                    "${elementNames[p1 as Int]}: ${getElementDescriptor(p1).serialName}"
                }
            // The node is attached under the last key in keys. That list must be non-empty when
            // this runs.
            20 -> (captured as NodeHolder).let {
                    // attaches the node under the most recent key
                    it.attach(it.keys.last() as String, p1 as Node)
                }
                21 -> (captured as Ref.ObjectRef<Node>).element = p1 as Node

                else -> (captured as FeedWriter).run {
                    ThreadFactoryHelper.bytes
                    closed = true
                }
            }
        return Unit
    }
}
