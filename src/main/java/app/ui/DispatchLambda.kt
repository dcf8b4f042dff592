/*
 * Packs many small two-argument functions into one class, and an integer index picks which body
 * runs. Callers use the shared instances in the companion object. The generic invoke casts its two
 * arguments to the types the chosen index expects, so other types throw ClassCastException.
 * Intrinsic-size indices go through intrinsicSize and the composable indices through the Composer
 * overload. Saver, alignment and insets bodies are handled inline. An index that matches nothing,
 * such as 29, ends in the min-intrinsic-height branch.
 */
package app.ui

import alignment.ServiceModule
import app.compose.layout.IntrinsicMeasurable
import app.order.lambda.BottomSheetState
import app.order.lambda.DrawerState
import app.ui.compose.LazySaveableStateHolder
import gestures.Orientation
import insets.InsetsSource
import kotlin.jvm.internal.Lambda
import lazylist.LazyListState
import runtime.Composer
import runtime.ComposerImpl
import saveable.SaverScope
import textfield.TextFieldScrollerPosition
import unit.Density
import unit.LayoutDirection

/**
 * Arity-2 function whose behaviour is fixed by index at construction, so one instance always runs
 * the same body.
 */
class DispatchLambda(val index: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

  /**
   * Maps the index to one of the four IntrinsicMeasurable queries and passes size through
   * unchanged. For example, index 8 with size 100 returns measurable.maxIntrinsicHeight(100).
   * Indices 6 and 14 ask for min height, and so does every unlisted index. Indices 8 and 16 ask
   * for max height, and the rest listed here ask for a width.
   */
  fun intrinsicSize(measurable: IntrinsicMeasurable, size: Int): Int {
    when (index) {
      2 -> return measurable.minIntrinsicWidth(size)
      3 -> return measurable.maxIntrinsicWidth(size)
      4 -> return measurable.maxIntrinsicWidth(size)
      5 -> return measurable.minIntrinsicWidth(size)
      6 -> return measurable.minIntrinsicHeight(size)
      7 -> return measurable.maxIntrinsicWidth(size)
      8 -> return measurable.maxIntrinsicHeight(size)
      9 -> return measurable.minIntrinsicWidth(size)
      10 -> return measurable.minIntrinsicWidth(size)
      11 -> return measurable.maxIntrinsicWidth(size)
      12 -> return measurable.maxIntrinsicWidth(size)
      13 -> return measurable.minIntrinsicWidth(size)
      14 -> return measurable.minIntrinsicHeight(size)
      15 -> return measurable.maxIntrinsicWidth(size)
      16 -> return measurable.maxIntrinsicHeight(size)
      17 -> return measurable.minIntrinsicWidth(size)
      27 -> return measurable.minIntrinsicWidth(size)
      28 -> return measurable.maxIntrinsicWidth(size)
      else -> return measurable.minIntrinsicHeight(size)
    }
  }

  // Empty content: only skips the group when nothing changed.
  fun invoke(composer: Composer, changed: Int) {
    // All three branches are identical, so every composable index behaves the same. The group is
    // skipped only when the masked changed bits equal 2 and the composer reports that it is
    // skipping. In every other case the method returns without emitting anything.
    when (index) {
      22 -> {
        if ((changed and 0xb) == 2) {
          // The cast runs only after the mask test passes, so a Composer that is not a
          // ComposerImpl fails only on that path.
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
          }
        }
        return
      }
      23 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
          }
        }
        return
      }
      else -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
          }
        }
        return
      }
    }
  }

  /**
   * Generic entry point for callers holding the function type. It returns the chosen body's
   * result, boxing Int sizes and returning Unit for the composable indices.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (index) {
      0 -> {
        val scope = p1 as SaverScope
        val state = p2 as ScrollState
        // Only the scroll state's current value is saved.
        return state.value
      }
      1 -> {
        // Size arrives boxed, so any Number is accepted and truncated by toInt().
        // ServiceModule.start then aligns a zero-size item within that size for the given
        // direction.
        val size = (p1 as Number).toInt()
        val layoutDirection = p2 as LayoutDirection
        return ServiceModule.start.align(0, size, layoutDirection)
      }
      2 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      3 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      4 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      5 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      6 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      7 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      8 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      9 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      10 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      11 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      12 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      13 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      14 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      15 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      16 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      17 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      18 -> {
        val source = p1 as InsetsSource
        val density = p2 as Density
        // Resolves the insets source against the density passed as p2.
        return source.resolve(density)
      }
      19 -> {
        val scope = p1 as SaverScope
        val state = p2 as LazyListState
        // Saved as a two-element list of first visible index and its scroll offset. For example,
        // item 12 scrolled 40 px becomes [12, 40].
        return listOf(state.scrollPosition.index.intValue, state.firstVisibleItemScrollOffset)
      }
      20 -> {
        val scope = p1 as SaverScope
        val holder = p2 as LazySaveableStateHolder
        val map = holder.performSave()
        // An empty save map becomes null, so a holder with no saved entries stores nothing.
        return if (map.isEmpty()) null else map
      }
      21 -> {
        val scope = p1 as SaverScope
        val position = p2 as TextFieldScrollerPosition
        // Saved as the offset plus a flag that is true only for a vertical orientation. For
        // example, a horizontal field at offset 30 gives [30, false].
        return listOf(position.offset, position.orientation.value == Orientation.Vertical)
      }
      22 -> {
        // Delegates to the Composer overload and returns Unit, so the generic signature still
        // yields a value.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }
      23 -> {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }
      24 -> {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }
      25 -> {
        val scope = p1 as SaverScope
        val state = p2 as DrawerState
        // Only the swipeable state's current value is saved.
        return state.swipeableState.currentValue
      }
      26 -> {
        val scope = p1 as SaverScope
        val state = p2 as BottomSheetState
        return state.swipeableState.currentValue
      }
      27 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      28 -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      else -> return intrinsicSize(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
    }
  }

  /**
   * One shared instance per index. The query each index runs is set by intrinsicSize and invoke,
   * not by the field name.
   */
  companion object {

    @JvmField
    val SAVER = DispatchLambda(0)

    @JvmField
    val LAYOUT_DIRECTION = DispatchLambda(1)

    @JvmField
    val INTRINSIC_WIDTH_0 = DispatchLambda(2)

    /**
     * Index 3 returns the max intrinsic width.
     */
    @JvmField
    val INTRINSIC_HEIGHT_0 = DispatchLambda(3)

    /**
     * Index 4 returns the max intrinsic width.
     */
    @JvmField
    val INTRINSIC_HEIGHT_1 = DispatchLambda(4)

    @JvmField
    val INTRINSIC_WIDTH_1 = DispatchLambda(5)

    /**
     * Index 6 returns the min intrinsic height.
     */
    @JvmField
    val INTRINSIC_MIN_WIDTH = DispatchLambda(6)

    @JvmField
    val INTRINSIC_WIDTH_2 = DispatchLambda(7)

    /**
     * Index 8 returns the max intrinsic height.
     */
    @JvmField
    val INTRINSIC_MAX_HEIGHT = DispatchLambda(8)

    @JvmField
    val INTRINSIC_WIDTH_3 = DispatchLambda(9)

    @JvmField
    val INTRINSIC_WIDTH_4 = DispatchLambda(10)

    @JvmField
    val INTRINSIC_HEIGHT_2 = DispatchLambda(11)

    @JvmField
    val INTRINSIC_HEIGHT_3 = DispatchLambda(12)

    @JvmField
    val INTRINSIC_WIDTH_5 = DispatchLambda(13)

    @JvmField
    val INTRINSIC_MIN_HEIGHT = DispatchLambda(14)

    @JvmField
    val INTRINSIC_WIDTH_6 = DispatchLambda(15)

    @JvmField
    val INTRINSIC_MAX_WIDTH = DispatchLambda(16)

    @JvmField
    val INTRINSIC_WIDTH_7 = DispatchLambda(17)

    /**
     * Index 18 resolves an InsetsSource with a Density.
     */
    @JvmField
    val CONTENT_0 = DispatchLambda(18)

    /**
     * Index 19 saves a LazyListState as [index, offset].
     */
    @JvmField
    val CONTENT_1 = DispatchLambda(19)

    /**
     * Index 20 saves a LazySaveableStateHolder map, or null when the map is empty.
     */
    @JvmField
    val LIST_SAVER = DispatchLambda(20)

    /**
     * Index 21 saves a TextFieldScrollerPosition as [offset, isVertical].
     */
    @JvmField
    val LIST_SAVER_FLAG = DispatchLambda(21)

    @JvmField
    val CONTENT_2 = DispatchLambda(22)

    @JvmField
    val CONTENT_3 = DispatchLambda(23)

    @JvmField
    val CONTENT_4 = DispatchLambda(24)

    /**
     * Index 25 saves the DrawerState's current swipe value.
     */
    @JvmField
    val SAVER_STATE = DispatchLambda(25)

    /**
     * Index 26 saves the BottomSheetState's current swipe value.
     */
    @JvmField
    val SAVER_PARAMS = DispatchLambda(26)

    /**
     * Index 27 returns the min intrinsic width.
     */
    @JvmField
    val SAVER_MAP = DispatchLambda(27)

    /**
     * Index 28 returns the max intrinsic width.
     */
    @JvmField
    val SAVER_LIST = DispatchLambda(28)

    /**
     * Index 29 matches no branch, so it returns the min intrinsic height.
     */
    @JvmField
    val SAVER_FALLBACK = DispatchLambda(29)
  }
}
