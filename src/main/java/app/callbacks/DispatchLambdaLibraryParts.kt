/*
 * Runs one of many Compose, navigation, lifecycle and coroutine callbacks, chosen by callbackId,
 * over the three captured values somethingNull, missingValue and item, whose types change from
 * kind to kind. The generic invoke(p1) casts p1 to the kind's argument and either handles the kind
 * inline or hands it to one of four typed overloads: graphics layer, placement, completion cause
 * and disposable effect. Captures of the wrong type show up as a ClassCastException only when that
 * kind runs. Kinds 0, 8, 19, 20 and 21 return a result; the rest, including unknown kinds, return
 * Unit.
 */
package app.callbacks

import actors.QueueActor
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.foundation.layout.PaddingNode
import androidx.compose.foundation.layout.PaddingValuesModifier
import androidx.compose.foundation.layout.RowColumnMeasureHelperResult
import androidx.compose.foundation.layout.RowColumnMeasurementHelper
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.viewbinding.ViewBinding
import badge.BadgeDimensions
import fragments.FragmentContainerViews
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import pages.PageCoordinator
import pages.PageState
import pages.PageUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import scrolling.BringIntoViewScroller
import util.Values
import com.elnono.tenants.itsu.R
import kotlin.jvm.internal.Lambda

/**
 * The kinds 0 to 21 of [DispatchLambda] and their typed overloads, moved out of it unchanged: they
 * are compiled library internals (Compose layout, lazy layout, text field, material badge and
 * drawer, graphics layer animation, view-binding interop, navigation and lifecycle callbacks, a
 * queue actor, a paging page-state merge) that call internal or private library API. No project file builds these kinds;
 * this file is left out of the build (see README).
 */
class DispatchLambdaLibraryParts(
    @JvmField val somethingNull: Any?,
    @JvmField val missingValue: Any?,
    @JvmField val item: Any?,
    @JvmField val callbackId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kinds 1 and 15 reach this overload. Kind 1 reads alpha from somethingNull, one scale for
     * both axes from missingValue and the transform origin from item; kind 15 takes the other arm,
     * where alpha comes from item and the origin from a MutableState in somethingNull, so the
     * captures must be supplied in the order that matches the kind.
     */
    fun invoke(scope: GraphicsLayerScope) {
        when (callbackId) {
            1 -> {
                scope.alpha = (somethingNull as State<Float>).value
                val scale = missingValue as State<Float>
                scope.scaleX = scale.value
                scope.scaleY = scale.value
                scope.transformOrigin = (item as State<TransformOrigin>).value
            }
            else -> {
                val scale = missingValue as State<Float>
                scope.scaleX = scale.value
                scope.scaleY = scale.value
                scope.alpha = (item as State<Float>).value
                scope.transformOrigin = (somethingNull as MutableState<TransformOrigin>).value
            }
        }
    }

    /**
     * Kinds 3, 4, 5, 6, 7 and 13 reach this overload; kind 13 falls to the badge arm at the end.
     * Each arm places placeables that were already measured, inside the placement scope.
     */
    fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (callbackId) {
                3 -> {
                    val node = somethingNull as OffsetNode
                    val placeable = missingValue as Placeable
                    with(item as MeasureScope) {
                        // placeRelative mirrors x in a right-to-left layout, so an rtl-aware
                        // offset of 8 dp moves the child 8 dp in from the right edge; place keeps
                        // x counted from the left.
                        if (node.rtlAware) {
                            placeable.placeRelative(node.x.roundToPx(), node.y.roundToPx())
                        } else {
                            placeable.place(node.x.roundToPx(), node.y.roundToPx())
                        }
                    }
                }
                4 -> {
                    val node = somethingNull as OffsetPxNode
                    // Unlike kind 3, the offset here is already in pixels, computed by the node
                    // against the measure scope, and the child is placed with a layer.
                    val offsetValue = node.offset(missingValue as MeasureScope)
                    val placeable = item as Placeable
                    if (node.rtlAware) {
                        placeable.placeRelativeWithLayer(offsetValue.x, offsetValue.y)
                    } else {
                        placeable.placeWithLayer(offsetValue.x, offsetValue.y)
                    }
                }
                // Start and top padding become the child's position, converted from dp to pixels
                // with the measure scope's density.
                5 -> {
                    val node = somethingNull as PaddingNode
                    val placeable = missingValue as Placeable
                    with(item as MeasureScope) {
                        if (node.rtlAware) {
                            placeable.placeRelative(node.start.roundToPx(), node.top.roundToPx())
                        } else {
                            placeable.place(node.start.roundToPx(), node.top.roundToPx())
                        }
                    }
                }
                // Left padding is already resolved against the layout direction, so a plain place
                // is used; placeRelative would mirror it a second time in right-to-left layouts.
                6 -> {
                    val placeable = somethingNull as Placeable
                    val measureScope = missingValue as MeasureScope
                    val node = item as PaddingValuesModifier
                    val paddingValues = node.paddingValues
                    val layoutDirection = measureScope.layoutDirection
                    with(measureScope) {
                        placeable.place(
                            paddingValues.calculateLeftPadding(layoutDirection).roundToPx(),
                            node.paddingValues.calculateTopPadding().roundToPx(),
                        )
                    }
                }
                // Kind 7 places the children from startIndex up to but not including endIndex. The
                // main-axis positions are indexed from zero for this slice, so with startIndex 2
                // the child at i = 3 takes mainAxisPositions[1].
                7 -> {
                    val helper = somethingNull as RowColumnMeasurementHelper
                    val measureResult = missingValue as RowColumnMeasureHelperResult
                    val layoutDirection = (item as MeasureScope).layoutDirection
                    val startIndex = measureResult.startIndex
                    for (i in startIndex until measureResult.endIndex) {
                        val placeable = helper.placeables[i]!!
                        // A child's own cross-axis alignment, when its parent data sets one, wins
                        // over the helper's default; remainingSize is the free cross-axis space
                        // that the alignment distributes, e.g. a cross size of 40 px minus a 24 px
                        // child leaves 16 px.
                        val parentData = helper.measurables[i].parentData as? RowColumnParentData
                        val crossAxisAlignment = parentData?.crossAxisAlignment ?: helper.crossAxisAlignment
                        val remainingSize = measureResult.crossAxisSize - helper.crossAxisSize(placeable)
                        val isHorizontal = helper.orientation == LayoutOrientation.Horizontal
                        // Cross-axis alignment of a row ignores the layout direction.
                        val crossAxisPosition = crossAxisAlignment.align(
                            remainingSize,
                            if (isHorizontal) LayoutDirection.Ltr else layoutDirection,
                            placeable,
                        )
                        val mainAxisPositions = measureResult.mainAxisPositions
                        // In a row x is the main axis and y the cross axis; a column swaps them.
                        if (isHorizontal) {
                            placeable.place(mainAxisPositions[i - startIndex], crossAxisPosition)
                        } else {
                            placeable.place(crossAxisPosition, mainAxisPositions[i - startIndex])
                        }
                    }
                }
                else -> {
                    // The badge counts as having content once it is wider than twice the badge
                    // radius, which selects the content offset. The anchor sits at the origin and
                    // the badge starts at the anchor's width plus that offset, raised by half its
                    // own height: a 16 px tall badge gets y = -8, and a 15 px one gets y = -7,
                    // because integer division truncates toward zero.
                    val badgePlaceable = somethingNull as Placeable
                    val measureScope = missingValue as MeasureScope
                    val anchorPlaceable = item as Placeable
                    with(measureScope) {
                        val hasContent = badgePlaceable.width > BadgeDimensions.radius.roundToPx() * 2
                        val badgeHorizontalOffset = if (hasContent) {
                            BadgeDimensions.withContentHorizontalOffset
                        } else {
                            BadgeDimensions.horizontalOffset
                        }
                        anchorPlaceable.placeRelative(0, 0)
                        badgePlaceable.placeRelative(
                            badgeHorizontalOffset.roundToPx() + anchorPlaceable.width,
                            -badgePlaceable.height / 2,
                        )
                    }
                }
            }
        }
    }

    /**
     * Kinds 17 and 18 reach this overload with the completion cause, which may be null.
     */
    fun invoke(cause: Throwable?) {
        when (callbackId) {
            // Kind 17 first passes the cause to the callback in somethingNull, then closes the
            // actor's queue with it so no further message can be sent, and only then drains
            // whatever was left.
            17 -> {
                (somethingNull as (Throwable?) -> Unit).invoke(cause)
                val actor = missingValue as QueueActor<Any?>
                actor.messageQueue.close(cause)
                // Hand every message still queued to the undelivered-element handler.
                while (true) {
                    val message = actor.messageQueue.tryReceive().getOrNull() ?: break
                    (item as (Any?, Throwable?) -> Unit).invoke(message, cause)
                }
            }
            else -> {
                // Kind 18 removes the lifecycle observer on the dispatcher's terms: when the
                // dispatcher reports that a dispatch is needed, the removal is posted to it;
                // otherwise it runs at once on the calling thread.
                val dispatcher = somethingNull as CoroutineDispatcher
                val lifecycle = missingValue as Lifecycle
                val observer = item as LifecycleObserver
                if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
                    dispatcher.dispatch(EmptyCoroutineContext, Runnable { lifecycle.removeObserver(observer) })
                } else {
                    lifecycle.removeObserver(observer)
                }
            }
        }
    }

    /**
     * Kinds 0 and 20 reach this overload, and the generic invoke returns the result of
     * scope.onDispose to its caller.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (callbackId) {
        0 -> {
            val dispatcher = somethingNull as OnBackPressedDispatcher
            val owner = missingValue as LifecycleOwner
            val callback = item as OnBackPressedCallback
            // Kind 0 ties the back callback to the owner's lifecycle and also removes it
            // explicitly when the effect leaves the composition.
            dispatcher.addCallback(owner, callback)
            scope.onDispose { callback.remove() }
        }
        else -> {
            // Kind 20 first completes the transition of every entry in missingValue if the flag in
            // somethingNull is set, then clears the flag so a later run does not repeat it; on
            // dispose it completes whichever entries the state lists at that moment, not the list
            // seen here.
            val inTransition = somethingNull as MutableState<Boolean>
            if (inTransition.value) {
                val entries = (missingValue as State<List<NavBackStackEntry>>).value
                val composeNavigator = item as ComposeNavigator
                for (entry in entries) {
                    composeNavigator.onTransitionComplete(entry)
                }
                inTransition.value = false
            }
            val transitionsInProgress = missingValue as State<List<NavBackStackEntry>>
            val navigator = item as ComposeNavigator
            scope.onDispose {
                transitionsInProgress.value.forEach { navigator.onTransitionComplete(it) }
            }
        }
    }

    /**
     * Entry point for all kinds: callbackId picks the branch and p1 is cast to that branch's
     * argument type.
     */
    override fun invoke(p1: Any?): Any? = when (callbackId) {
        // Kind 21 merges the page update in p1 with the two page states held in missingValue and
        // item, through the coordinator in somethingNull, and returns the merged result.
        21 -> PageCoordinator.merge(
            somethingNull as PageCoordinator,
            p1 as PageUpdate,
            missingValue as PageState,
            item as PageState,
        )
        // Kinds 0 and 20 return the effect result from their overload; kinds 1, 3 to 7, 13, 15, 17
        // and 18 call their overload only for its side effect and return Unit.
        0 -> invoke(p1 as DisposableEffectScope)
        1 -> {
            invoke(p1 as GraphicsLayerScope)
            Unit
        }
        2 -> {
            // Kind 2 scrolls by p1 pixels, negated when the scroller does not run forward, and
            // multiplies the consumed amount back into p1's sign. With forward false and a delta
            // of 10, scrollBy(-10) consuming -6 gives consumed 6; since 6 is less than 10, the job
            // in item is cancelled with the message below.
            val delta = (p1 as Number).toFloat()
            var multiplier = 1.0f
            if (!(somethingNull as BringIntoViewScroller).forwardDirection) {
                multiplier = -1.0f
            }
            val consumed = (missingValue as ScrollScope).scrollBy(multiplier * delta) * multiplier
            if (abs(consumed) < abs(delta)) {
                (item as Job).cancel(
                    "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                )
            }
            Unit
        }
        3 -> {
            invoke(p1 as Placeable.PlacementScope)
            Unit
        }
        4 -> {
            invoke(p1 as Placeable.PlacementScope)
            Unit
        }
        5 -> {
            invoke(p1 as Placeable.PlacementScope)
            Unit
        }
        6 -> {
            invoke(p1 as Placeable.PlacementScope)
            Unit
        }
        7 -> {
            invoke(p1 as Placeable.PlacementScope)
            Unit
        }
        8 -> {
            // Kind 8 accepts indices from 0 up to but not including itemCount: with 5 items, an
            // index of 5 or -1 throws. The provider is read fresh through the function in
            // somethingNull, and true is returned as soon as the scroll is launched, before it
            // finishes.
            val index = (p1 as Number).toInt()
            val itemProvider = (somethingNull as () -> LazyLayoutItemProvider).invoke()
            if (!(index >= 0 && index < itemProvider.itemCount)) {
                throw IllegalArgumentException(
                    "Can't scroll to index $index, it is out of bounds [0, ${itemProvider.itemCount})"
                )
            }
            val coroutineScope = missingValue as CoroutineScope
            val state = item as LazyLayoutSemanticState
            coroutineScope.launch { state.scrollToItem(index) }
            true
        }
        9 -> {
            // Kind 9 always stores the full value, selection included, in missingValue, but calls
            // the text callback in somethingNull only when the text differs from the last text
            // kept in item: moving the cursor in "abc" stores the value without a call, while
            // typing to "abcd" calls it with "abcd".
            val newTextFieldValueState = p1 as TextFieldValue
            (missingValue as MutableState<TextFieldValue>).value = newTextFieldValueState
            val lastTextValue = item as MutableState<String>
            val stringChangedSinceLastInvocation = lastTextValue.value != newTextFieldValueState.text
            lastTextValue.value = newTextFieldValueState.text
            if (stringChangedSinceLastInvocation) {
                (somethingNull as (String) -> Unit).invoke(newTextFieldValueState.text)
            }
            Unit
        }
        10 -> {
            val drawScope = p1 as DrawScope
            val state = somethingNull as TextFieldState
            // Kind 10 draws nothing for the field until its state holds a layout result.
            val layoutResult = state.layoutResult
            if (layoutResult != null) {
                TextFieldDelegate.draw(
                    drawScope.drawContext.canvas,
                    missingValue as TextFieldValue,
                    item as OffsetMapping,
                    layoutResult.value,
                    state.selectionPaint,
                )
            }
            Unit
        }
        11 -> {
            // Kind 11 applies the edit commands in p1 through the processor, reports the new value
            // through the callback in missingValue, and reads the input session from the reference
            // in item at call time, so a session set after this object was built is still the one
            // used.
            TextFieldDelegate.onEditCommand(
                p1 as List<*>,
                somethingNull as EditProcessor,
                missingValue as (TextFieldValue) -> Unit,
                (item as Ref.ObjectRef<TextInputSession?>).element,
            )
            Unit
        }
        // Kind 12 carries out the key command in somethingNull on the prepared selection in p1.
        // Delete commands measure from selection.end: with the cursor at 5 and the preceding
        // character index 4, DELETE_PREV_CHAR builds a command removing 1 character before and 0
        // after. When no command comes back, for instance when a word or line offset is null,
        // nothing is applied.
        12 -> {
            val keyInput = missingValue as TextFieldKeyInput
            with(p1 as TextFieldPreparedSelection) {
                when (somethingNull as KeyCommand) {
                    KeyCommand.LEFT_CHAR -> collapseLeftOr { moveCursorLeft() }
                    KeyCommand.RIGHT_CHAR -> collapseRightOr { moveCursorRight() }
                    KeyCommand.RIGHT_WORD -> moveCursorRightByWord()
                    KeyCommand.LEFT_WORD -> moveCursorLeftByWord()
                    KeyCommand.NEXT_PARAGRAPH -> moveCursorNextByParagraph()
                    KeyCommand.PREV_PARAGRAPH -> moveCursorPrevByParagraph()
                    KeyCommand.LINE_START -> moveCursorToLineStart()
                    KeyCommand.LINE_END -> moveCursorToLineEnd()
                    KeyCommand.LINE_LEFT -> moveCursorToLineLeftSide()
                    KeyCommand.LINE_RIGHT -> moveCursorToLineRightSide()
                    KeyCommand.UP -> moveCursorUpByLine()
                    KeyCommand.DOWN -> moveCursorDownByLine()
                    KeyCommand.PAGE_UP -> moveCursorUpByPage()
                    KeyCommand.PAGE_DOWN -> moveCursorDownByPage()
                    KeyCommand.HOME -> moveCursorToHome()
                    KeyCommand.END -> moveCursorToEnd()
                    KeyCommand.COPY -> keyInput.selectionManager.copy(false)
                    KeyCommand.PASTE -> keyInput.selectionManager.paste()
                    KeyCommand.CUT -> keyInput.selectionManager.cut()
                    KeyCommand.DELETE_PREV_CHAR -> deleteIfSelectedOr {
                        DeleteSurroundingTextCommand(selection.end - getPrecedingCharacterIndex(), 0)
                    }?.let { keyInput.apply(it) }
                    KeyCommand.DELETE_NEXT_CHAR -> deleteIfSelectedOr {
                        DeleteSurroundingTextCommand(0, getNextCharacterIndex() - selection.end)
                    }?.let { keyInput.apply(it) }
                    KeyCommand.DELETE_PREV_WORD -> deleteIfSelectedOr {
                        getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
                    }?.let { keyInput.apply(it) }
                    KeyCommand.DELETE_NEXT_WORD -> deleteIfSelectedOr {
                        getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
                    }?.let { keyInput.apply(it) }
                    KeyCommand.DELETE_FROM_LINE_START -> deleteIfSelectedOr {
                        getLineStartByOffset()?.let { DeleteSurroundingTextCommand(selection.end - it, 0) }
                    }?.let { keyInput.apply(it) }
                    KeyCommand.DELETE_TO_LINE_END -> deleteIfSelectedOr {
                        getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.end) }
                    }?.let { keyInput.apply(it) }
                    KeyCommand.SELECT_ALL -> selectAll()
                    KeyCommand.SELECT_LEFT_CHAR -> moveCursorLeft().selectMovement()
                    KeyCommand.SELECT_RIGHT_CHAR -> moveCursorRight().selectMovement()
                    KeyCommand.SELECT_UP -> moveCursorUpByLine().selectMovement()
                    KeyCommand.SELECT_DOWN -> moveCursorDownByLine().selectMovement()
                    KeyCommand.SELECT_PAGE_UP -> moveCursorUpByPage().selectMovement()
                    KeyCommand.SELECT_PAGE_DOWN -> moveCursorDownByPage().selectMovement()
                    KeyCommand.SELECT_HOME -> moveCursorToHome().selectMovement()
                    KeyCommand.SELECT_END -> moveCursorToEnd().selectMovement()
                    KeyCommand.SELECT_LEFT_WORD -> moveCursorLeftByWord().selectMovement()
                    KeyCommand.SELECT_RIGHT_WORD -> moveCursorRightByWord().selectMovement()
                    KeyCommand.SELECT_NEXT_PARAGRAPH -> moveCursorNextByParagraph().selectMovement()
                    KeyCommand.SELECT_PREV_PARAGRAPH -> moveCursorPrevByParagraph().selectMovement()
                    KeyCommand.SELECT_LINE_START -> moveCursorToLineStart().selectMovement()
                    KeyCommand.SELECT_LINE_END -> moveCursorToLineEnd().selectMovement()
                    KeyCommand.SELECT_LINE_LEFT -> moveCursorToLineLeftSide().selectMovement()
                    KeyCommand.SELECT_LINE_RIGHT -> moveCursorToLineRightSide().selectMovement()
                    KeyCommand.DESELECT -> deselect()
                    // In a single-line field, Enter runs the field's IME action instead of
                    // inserting a newline, and Tab clears the flag in item instead of inserting a
                    // tab character.
                    KeyCommand.NEW_LINE -> if (!keyInput.singleLine) {
                        keyInput.apply(listOf(CommitTextCommand("\n", 1)))
                    } else {
                        keyInput.state.onImeActionPerformed(keyInput.imeAction)
                    }
                    KeyCommand.TAB -> if (!keyInput.singleLine) {
                        keyInput.apply(listOf(CommitTextCommand("\t", 1)))
                    } else {
                        (item as Ref.BooleanRef).element = false
                    }
                    // Undo first snapshots the current value and then applies whatever the undo
                    // manager returns; undo and redo change nothing when the field has no undo
                    // manager or the manager returns null.
                    KeyCommand.UNDO -> {
                        keyInput.undoManager?.makeSnapshot(value)
                        keyInput.undoManager?.let { undoManager ->
                            undoManager.undo()?.let { keyInput.onValueChange(it) }
                        }
                    }
                    KeyCommand.REDO -> keyInput.undoManager?.let { undoManager ->
                        undoManager.redo()?.let { keyInput.onValueChange(it) }
                    }
                    else -> {}
                }
            }
            Unit
        }
        13 -> {
            invoke(p1 as Placeable.PlacementScope)
            Unit
        }
        14 -> {
            // Kind 14 always sets the pane title, but adds the dismiss action only if the drawer
            // is open when this runs; that action launches the close in the coroutine scope and
            // reports the dismiss as handled.
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.paneTitle = somethingNull as String
            val drawerState = missingValue as DrawerState
            if (drawerState.currentValue == DrawerValue.Open) {
                val scope = item as CoroutineScope
                receiver.dismiss {
                    scope.launch { drawerState.close() }
                    true
                }
            }
            Unit
        }
        15 -> {
            invoke(p1 as GraphicsLayerScope)
            Unit
        }
        16 -> {
            // Kind 16 passes the binding stored under R.id.binding_reference to the update
            // function. For a view group, the fragment manager is the fragment's child manager,
            // else the activity's when the context is a FragmentActivity, else null, and it is
            // handed on for each fragment container view in the group.
            val view = p1 as View
            val update = somethingNull as (ViewBinding) -> Unit
            update(view.getTag(R.id.binding_reference) as ViewBinding)
            val group = view as? ViewGroup
            if (group != null) {
                val fragment = missingValue as Fragment?
                val context = item as Context
                val fragmentManager: FragmentManager? = fragment?.childFragmentManager
                    ?: (context as? FragmentActivity)?.supportFragmentManager
                FragmentContainerViews.forEach(group, androidx.compose.ui.platform.j0_2(6, fragmentManager))
            }
            Unit
        }
        17 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        18 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        19 -> {
            // Kind 19 maps a back-stack entry through the navigator's c: a missing destination or
            // a null answer gives null, an answer equal to the destination keeps the same entry,
            // and any other destination gets a new entry built from the old arguments with that
            // destination's defaults added.
            val backStackEntry = p1 as NavBackStackEntry
            val destination = backStackEntry.destination as? NavDestination
            var result: NavBackStackEntry? = null
            if (destination != null) {
                val navigator = somethingNull as Navigator<NavDestination>
                Values.consume(item)
                val navigatedToDestination = navigator.c(destination)
                if (navigatedToDestination != null) {
                    result = if (navigatedToDestination == destination) {
                        backStackEntry
                    } else {
                        navigator.state.createBackStackEntry(
                            navigatedToDestination,
                            navigatedToDestination.addInDefaultArgs(backStackEntry.arguments),
                        )
                    }
                }
            }
            result
        }
        // Like kind 0, kind 20 returns the disposable effect result to the caller.
        20 -> invoke(p1 as DisposableEffectScope)
        else -> Unit
    }
}
