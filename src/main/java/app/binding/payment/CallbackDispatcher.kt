/*
 * Routes many small callbacks through one function type: the constructor fixes a case number and a
 * captured object, and each invoke casts both the object and the argument to the types that case
 * expects, then runs one action. Cases that act on views, emitters or subjects return Unit, while
 * the pair, string and captured-object cases return a value. A case paired with the wrong captured
 * type fails at run time with a ClassCastException, so each instance must be built with the type
 * its case needs.
 */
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
import app.tasks.EmitterListener
import app.template.UrlTemplate
import app.ui.binding.FragmentEnterFieldBinding
import app.ui.binding.FragmentRegisterWorldpayCardBinding
import e7.Task
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.BehaviorSubject
import text.TemplateBuilder

/**
 * Runs one of several small callbacks, selected by [caseId], against the [captured] object.
 */
class CallbackDispatcher(
    private val caseId: Int,
    private val captured: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(caseId) {
                // Mirrors a Boolean argument into the button's enabled state.
                0 -> ((captured as FragmentRegisterWorldpayCardBinding).addCardBtn as View).isEnabled = p1 as Boolean
                1 -> return (p1 as String) to (captured as WorldpayDeviceDataCollectionInfo).transactionReference
                2 -> (captured as StampDetectorView).run {
                    val markerPoints = p1 as List<MarkerPoint>
                    // Exactly 5 markers counts as a full detection, and 2 to 4 markers reports the
                    // count (for example 3) as too few; 0, 1 or more than 5 markers do nothing.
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
                        if (isErrorEnabled) {
                            isErrorEnabled = false
                        }
                    }
                }
                7 -> return TemplateBuilder.concat((captured as UrlTemplate).basePath, "/", (p1 as LocationsTag).name)
                // Increments the current value and treats a subject with no value yet as 0, so the
                // first call emits 1.
                8 -> (captured as BehaviorSubject<Int>).onNext((captured.value ?: 0) + 1)
                9 -> (captured as Task<Any?>).addOnCompleteListener(EmitterListener(p1 as io.reactivex.SingleEmitter<Any?>))
                // Guards against self-reference when a collection is printed, writing a
                // placeholder instead of recursing into itself.
                10 -> return if (p1 === captured) "(this Collection)" else p1.toString()
                // Applies the same guard to the key and to the value separately, so an entry whose
                // value is the map itself prints as key=(this Map).
                11 -> return (p1 as Map.Entry<*, *>).run {
                    (if (key === captured) "(this Map)" else key.toString()) + '=' + (if (value === captured) "(this Map)" else value.toString())
                }
                // The end of an IntRange is inclusive, so 0..2 takes the first three characters.
                13 -> return (captured as CharSequence).substring(p1 as IntRange)
                22 -> return (p1 as List<*>).let { captured }
                // The kinds only compiled library code built (a coroutine mutex, serial
                // descriptors, the JSON tree encoder, a writer's close) are in
                // CallbackDispatcherLibraryParts.
            }
        // Case numbers with no branch above also end here and return Unit.
        return Unit
    }
}
