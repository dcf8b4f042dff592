/*
 * Reads a Compose State and turns its value into what the index asks for: a fresh Offset, a
 * Boolean, or an ItemContentProvider wrapping a stored function. Offsets go through offsetValue,
 * which returns the packed Long that invoke re-wraps. Flags go through flagValue. Indices 6 and
 * above take the Offset path.
 */
package app.ui

import compose.selection.SelectionConstants
import geometry.Offset
import gestures.ScrollingLogic
import kotlin.jvm.internal.Lambda
import lazylist.ItemContentProvider
import offsets.OffsetChecks
import runtime.State

class StateValueLambda(val state: State<*>, val index: Int) : Lambda<Any>(0), () -> Any {

  fun offsetValue(): Long {
    when (index) {
      0 -> return (state.value as Offset).packedValue
      5 -> return (state.value as Offset).packedValue
      else -> {
        val spec = SelectionConstants.magnifierSpec
        return (state.value as Offset).packedValue
      }
    }
  }

  override fun invoke(): Any {
    when (index) {
      0 -> {
        val packed = offsetValue()
        return Offset(packed)
      }
      1 -> return flagValue()
      2 -> return flagValue()
      3 -> return ItemContentProvider(state.value as Function1<Any?, Any?>)
      4 -> return flagValue()
      5 -> {
        val packed = offsetValue()
        return Offset(packed)
      }
      else -> {
        val packed = offsetValue()
        return Offset(packed)
      }
    }
  }

  fun flagValue(): Boolean {
    when (index) {
      // Index 1 is true only when the stored offset is specified.
      1 -> return OffsetChecks.isSpecified((state.value as Offset).packedValue)
      2 -> {
        val value = state.value as ScrollingLogic
        var z: Boolean
        // Busy while scrolling, nested flinging or while an overscroll effect runs.
        if (!value.scrollableState.isScrollInProgress && !value.isNestedFlinging.value) {
          z = false
          val effect = value.overscrollEffect
          // A null overscroll effect counts as not running.
          if (effect?.isInProgress ?: false) {
            z = true
          }
        } else {
          z = true
        }
        return z
      }
      else -> return state.value as Boolean
    }
  }
}
