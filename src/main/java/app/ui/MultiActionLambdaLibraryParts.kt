package app.ui

import checks.ValueHelpers
import com.google.android.gms.maps.CameraUpdate
import semantics.SemanticsConfiguration
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import kotlin.jvm.internal.Lambda
import maps.MapHandle

/**
 * The kinds of MultiActionLambda that serve only compiled library code (a null-check lambda that
 * always throws, and a Compose semantics block that sets a content description), moved here
 * unchanged from MultiActionLambda. They use minified or internal library API, so this file
 * cannot compile; no project file builds these kinds.
 */
class MultiActionLambdaLibraryParts(
    val value: Any?,
    val flag: Boolean,
    val index: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    when (index) {
      0 -> {
        ValueHelpers.consume(p1)
        when (index) {
          0 -> throw NullPointerException()
          else -> throw NullPointerException()
        }
      }
      1 -> {
        val receiver = p1 as SemanticsReceiver
        // The description is set only when `flag` is true. Otherwise the receiver is left
        // untouched.
        if (flag) {
          val description = value as String
          val key = SemanticsKeys.description
          (receiver as SemanticsConfiguration).set(key, description)
        }
        return Unit
      }
    }
    return Unit
  }

  /**
   * Kind 4's inlined body of GoogleMap.animateCamera(update, 500, null): the map delegate's
   * binder call, written out. MultiActionLambda kind 4 makes that public call instead.
   */
  fun animateCameraInlined(map: MapHandle, update: CameraUpdate) {
          val delegate = map.delegate
          val wrapper = update.wrapper
          // Parcel order is the update binder, the duration, then a null binder. The receiving
          // side reads in this order.
          val parcel = delegate.obtainData()
          parcel.writeStrongInterface(wrapper)
          parcel.writeInt(500)
          parcel.writeStrongInterface(null)
          delegate.transact(parcel, 7)
  }
}
