package app.binding.payment

import android.view.View
import com.elnono.tenants.tenantname.ui.customViews.MarkerPoint
import com.elnono.tenants.tenantname.ui.customViews.StampDetectorView
import com.elnono.tenants.tenantname.ui.customViews.prod_variant_picker.ProductVariantPickerContainer
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.locations.LocationsTag
import com.dorvono.peppersdk.model.order.WorldpayDeviceDataCollectionInfo
import award.AwardStampView
import app.model.BasketProduct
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
import app.tasks.EmitterListener
import app.template.UrlTemplate
import app.ui.binding.FragmentEnterFieldBinding
import app.ui.binding.FragmentRegisterWorldpayCardBinding
import app.util.FeedWriter
import app.util.ThreadFactoryHelper
import e7.Task
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import text.TemplateBuilder

/**
 * Runs one of several small callbacks, selected by [caseId], against the [captured] object.
 */
class CallbackDispatcher(
    private val caseId: Int,
    private val captured: Any?
) : (Any?) -> Any? {
    /**
     * caseId fixes both what captured must be and what p1 must be. A mismatch throws
     * ClassCastException. Cases that don't return a value fall through and return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseId) {
                // The add-card button is enabled exactly when p1 is true.
                0 -> ((captured as FragmentRegisterWorldpayCardBinding).addCardBtn as View).isEnabled = p1 as Boolean
                1 -> return (p1 as String) to (captured as WorldpayDeviceDataCollectionInfo).transactionReference
                2 -> (captured as StampDetectorView).run {
                    val markerPoints = p1 as List<MarkerPoint>
                    // Exactly 5 points fires the detection callback, and 2 to 4 points report the
                    // count. 0, 1 or more than 5 points are ignored.
                    when (markerPoints.size) {
                        5 -> {
                            detectionCallback?.invoke(markerPoints)
                        }

                        in 2..<5 -> {
                            notEnoughPointsCallback?.invoke(markerPoints.size)
                        }

                        else -> {}
                    }
                }
                3 -> (captured as ProductVariantPickerContainer).run { onVariantClick?.invoke(p1 as BasketProduct) }
                4 -> (captured as ObservableEmitter<String>).onNext((p1 as Location).id)
                5 -> (captured as AwardStampView).showStampImage(p1 as () -> Unit)
                6 -> (captured as FragmentEnterFieldBinding).run {
                    inputLayout.run {
                        // Error state is cleared only if it is currently enabled, so an untouched
                        // layout is left as is.
                        if (isErrorEnabled) {
                            isErrorEnabled = false
                        }
                    }
                }
                // Builds basePath + "/" + the tag name, e.g. a base "a" and tag "b" give the path
                // built from "a", "/" and "b".
                7 -> return TemplateBuilder.concat((captured as UrlTemplate).basePath, "/", (p1 as LocationsTag).name)
                // Increments the subject's current value, treating no value yet as 0, so the first
                // emission is 1.
                8 -> (captured as BehaviorSubject<Int>).onNext((captured.value ?: 0) + 1)
                9 -> (captured as Task<Any?>).b(EmitterListener(p1 as io.reactivex.y_2<Any?>))
                // A collection containing itself prints a placeholder instead of recursing into
                // its own toString.
                10 -> return if (p1 === captured) "(this Collection)" else p1.toString()
                // The same self-reference guard applies per map entry, for both key and value.
                11 -> return (p1 as Map.Entry<*, *>).run {
                    (if (key === captured) "(this Map)" else key.toString()) + '=' + (if (value === captured) "(this Map)" else value.toString())
                }
                // IntRange bounds are inclusive, so 0..2 yields three characters.
                13 -> return (captured as CharSequence).substring(p1 as IntRange)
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

                22 -> return (p1 as List<*>).let { captured }
                else -> (captured as FeedWriter).run {
                    ThreadFactoryHelper.bytes
                    closed = true
                }
            }
        return Unit
    }
}
