/*
 * Runs one of several small library-side jobs chosen by caseIndex over two untyped arguments,
 * firstArg and secondArg, each cast to what its case expects. invoke is the entry point: cases
 * that return Unit hand on to performAction under the same caseIndex, cases 24 and 25 go through
 * createDescriptor, and the rest compute their value inline. Besides its three constructor fields
 * the object holds no state, but cases 0, 7 and 9 write their result into a Ref.ObjectRef given as
 * secondArg instead of returning it. A caseIndex paired with arguments of other types fails at its
 * first cast.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.node.a_2
import androidx.navigation.compose.DialogNavigator
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.l3_2
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.internal.JsonException

/**
 * The kinds of ActionDispatcher that serve only compiled library code (Compose layout, semantics,
 * focus and text-field internals, the navigation dialog host, the datastore file name and
 * kotlinx.serialization descriptors), moved here unchanged from ActionDispatcher. They call
 * internal or minified library API, so this file cannot compile; no project file builds these
 * kinds.
 */
// Shared body for several small lambdas; caseIndex selects which one runs.
class ActionDispatcherLibraryParts(
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?
) : Lambda<Any?>(0), hl.Function0<Any?> {

    /**
     * Fixes caseIndex at 9 and swaps the order: the node given first becomes firstArg and the ref
     * becomes secondArg. That is where performAction case 9 reads the chain and writes the
     * configuration.
     */
    constructor(firstArg: a_2, secondArg: Ref.ObjectRef<Any?>) : this(secondArg, 9, firstArg)

    /**
     * Case 24 reuses the serializer's overriddenDescriptor when it has one. Otherwise it builds an
     * enum descriptor named by firstArg with one element per entry of values. Any other caseIndex
     * (from invoke, only 25) builds through buildSerialDescriptor instead, with the serial name
     * taken from secondArg and the serializer from firstArg.
     */
    fun createDescriptor(): xl.SerialDescriptor {
        return when (caseIndex) {
            24 -> {
                val serializer = secondArg as zl.EnumSerializer
                // The cast is to a nullable type, so a serializer with no override reaches the
                // branch that builds the descriptor and does not fail here.
                var descriptor = serializer.overriddenDescriptor as xl.SerialDescriptor?
                if (descriptor == null) {
                    val serialName = firstArg as String
                    val values = serializer.values as Array<Enum<*>>
                    val enumDescriptor = zl.EnumDescriptor(serialName, values.size)
                    descriptor = enumDescriptor
                    // Elements are added in the order of values, so element index i names
                    // values[i]; the descriptor's size was set to values.size up front to match.
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> app.debugconfig.Descriptors.buildSerialDescriptor(
                secondArg as String,
                xl.SerialKinds.ENUM,
                arrayOf<xl.SerialDescriptor>(),
                app.binding.payment.ElementsBuilder(18, firstArg as zl.EnumSerializer)
            )
        }
    }


    /**
     * Returns Unit for the cases run by performAction and a computed value for the others, so
     * callers must know which caseIndex they built.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                performAction()
                Unit
            }
            1 -> {
                // Case 1 returns offset plus base. While the handle's state is scrolling, that is
                // the page offset plus 1.0. Otherwise it is the float state's value plus
                // scaledOffset divided by 100000: a value of 2.0 with scaledOffset 25000 gives
                // 2.25.
                val layoutInfo = (secondArg as hl.Function0<*>).invoke() as app.ui.compose.ScrollLayoutInfo
                val scrollHandle = firstArg as y.PagerScrollHandle
                val offset: Float
                val base: Float
                if (scrollHandle.state.isScrolling()) {
                    offset = (layoutInfo as y.PagerLayoutInfo).pageOffset()
                    base = 1.0f
                } else {
                    val state = scrollHandle.state
                    base = (state.scrollPosition.offsetState as m0.SnapshotMutableFloatState).floatValue()
                    offset = state.scaledOffset() / 100000.0f
                }
                offset + base
            }
            2 -> {
                // Case 2 returns a non-null rect from secondArg unchanged. Otherwise it returns a
                // rectangle at the origin sized to the node's coordinates, or null when the node
                // has no coordinates.
                val rect = secondArg as b1.Rect?
                var result: b1.Rect? = null
                if (rect == null) {
                    val coordinates = (firstArg as a0.BringIntoViewNode).layoutCoordinates()
                    if (coordinates != null) {
                        val size = wc.Geometry.toSize(coordinates.size())
                        result = wc.Geometry.rectOf(b1.Offset.ZERO, size)
                    }
                } else {
                    result = rect
                }
                result
            }
            3 -> {
                performAction()
                Unit
            }
            4 -> {
                // Case 4 wraps firstArg's imeAction in an ImeAction and passes it to the callback,
                // then returns true whatever the callback did.
                val onImeAction = (secondArg as androidx.compose.foundation.text.a_2).r
                val imeAction = (firstArg as d2.ImeOptions).imeAction
                onImeAction.invoke(d2.ImeAction(imeAction))
                true
            }
            5 -> {
                // Case 5 yields Offset.UNSPECIFIED unless the text is non-empty, a handle is being
                // dragged, and layout, text, coordinates and a drag position all exist.
                val manager = secondArg as compose.selection.TextFieldSelectionManager
                val magnifierSize = ((firstArg as m0.MutableState<*>).value as j2.IntSize).packedValue
                var position = b1.Offset.UNSPECIFIED
                if (manager.value().annotatedString().length != 0) {
                    val handle = manager.draggingHandle.value as d0.Handle?
                    if (handle != null) {
                        val rawOffset = when (handle) {
                            // For the cursor and the start handle, the high 32 bits of the packed
                            // selection are used; the end handle reads TextRange.end of the same
                            // packed value.
                            d0.Handle.CURSOR, d0.Handle.SELECTION_START -> (manager.value().selection shr 32).toInt()
                            d0.Handle.SELECTION_END -> x1.TextRange.end(manager.value().selection)
                        }
                        val transformedOffset = manager.offsetMapping.originalToTransformed(rawOffset)
                        val layoutResult = manager.state?.layoutResult?.value()
                        if (layoutResult != null) {
                            val text = manager.state?.c()?.text
                            if (text != null) {
                                val offset = l3_2.h(transformedOffset, nl.IntRange(0, text.length - 1))
                                val center = layoutResult.boundingBox(offset).center()
                                val fieldState = manager.state
                                val coordinates = fieldState?.f
                                if (fieldState != null && coordinates != null) {
                                    val inner = fieldState.layoutResult?.innerTextFieldCoordinates
                                    if (inner != null) {
                                        val dragPosition = manager.currentDragPosition.value as b1.Offset?
                                        if (dragPosition != null) {
                                            val dragX = b1.Offset.x(inner.localPositionOf(coordinates, dragPosition.packedValue))
                                            val line = layoutResult.lineForOffset(offset)
                                            val lineStart = layoutResult.lineStart(line)
                                            val lineEnd = layoutResult.lineEnd(line, true)
                                            // handlesCrossed is true when the packed start exceeds
                                            // the end. For example, start 10 with end 4 gives
                                            // true, and that flag is passed to both horizontal
                                            // position lookups.
                                            val handlesCrossed = (manager.value().selection shr 32).toInt() >
                                                x1.TextRange.end(manager.value().selection)
                                            val startX = f6.TextLayouts.horizontalPosition(layoutResult, lineStart, true, handlesCrossed)
                                            val endX = f6.TextLayouts.horizontalPosition(layoutResult, lineEnd, false, handlesCrossed)
                                            val clampedX = l3_2.f(dragX, Math.min(startX, endX), Math.max(startX, endX))
                                            // The magnifier width sits in the high 32 bits of the
                                            // packed size, and half of it is the allowed distance.
                                            // With width 200 the limit is 100, so dragX 350
                                            // against clampedX 240 (distance 110) gives
                                            // UNSPECIFIED. A distance of 100 or less maps the
                                            // point back into the field's coordinates.
                                            position = if (Math.abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2) {
                                                b1.Offset.UNSPECIFIED
                                            } else {
                                                coordinates.localPositionOf(inner, g9.Offsets.offsetOf(clampedX, b1.Offset.y(center)))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The packed position is wrapped in an Offset, so the unspecified case also
                // returns an Offset and not null.
                b1.Offset(position)
            }
            6 -> {
                performAction()
                Unit
            }
            7 -> {
                performAction()
                Unit
            }
            9 -> {
                performAction()
                Unit
            }
            10 -> {
                performAction()
                Unit
            }
            11 -> {
                performAction()
                Unit
            }
            12 -> {
                performAction()
                Unit
            }
            13 -> {
                // Case 13 derives the datastore file from the spec's name. A name of "settings"
                // gives filesDir/datastore/settings.preferences_pb under the application context.
                val context = secondArg as Context
                val name = (firstArg as u3.PreferencesSpec).name
                val fileName = "$name.preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            14 -> {
                performAction()
                Unit
            }
            // Cases 24 and 25 both go to createDescriptor, which tells them apart by caseIndex.
            24 -> createDescriptor()
            25 -> createDescriptor()
            26 -> {
                val descriptor = secondArg as xl.SerialDescriptor
                // Case 26 maps every alternative JSON name of the descriptor's elements to that
                // element's index.
                val json = firstArg as am.Json
                val map = LinkedHashMap<String, Int>()
                g3_2.J(descriptor, json)
                val count = descriptor.elementsCount()
                for (i1 in 0 until count) {
                    // singleOrNull gives null both when an element has no JsonNames annotation and
                    // when it has more than one, so in either case that element adds no names.
                    val jsonNames = (descriptor.elementAnnotations(i1) as Iterable<*>)
                        .filterIsInstance<am.JsonNames>()
                        .singleOrNull()
                    if (jsonNames != null) {
                        val names = jsonNames.names
                        if (names != null) {
                            for (s1 in names) {
                                // A name claimed twice throws at once and names both properties.
                                // For example, "id" on element 2 when element 0 already listed
                                // "id" fails. A name repeated within one element fails the same
                                // way, naming that element twice.
                                if (map.containsKey(s1)) {
                                    throw JsonException(
                                        "The suggested name '$s1' for property ${descriptor.elementName(i1)}" +
                                            " is already one of the names for property " +
                                            "${descriptor.elementName(map.getValue(s1))} in $descriptor"
                                    )
                                }
                                map[s1] = i1
                            }
                        }
                    }
                }
                // When no element has alternative names, the shared emptyMap is returned in place
                // of the empty LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> {
                val descriptor = secondArg as xl.SerialDescriptor
                val count = descriptor.elementsCount()
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    descriptor.elementName(0)
                    aa.ValueChecks.verify(firstArg)
                    throw NullPointerException()
                }
                names
            }
        }
    }

    /**
     * Runs the side-effecting cases; a caseIndex not listed here does nothing.
     */
    fun performAction() {
        when (caseIndex) {
            // Case 0 stores into the ref the value of LOCAL_PINNABLE_CONTAINER currently seen by
            // the node in firstArg.
            0 -> {
                (secondArg as Ref.ObjectRef<Any?>).element =
                    aa.NodeHelpers.currentValueOf(firstArg as ResourceHolderNode, app.compose.layout.PinnableLocals.LOCAL_PINNABLE_CONTAINER)
            }
            3 -> {
                val newValue = secondArg as d2.TextFieldValue
                val selection = newValue.selection
                val state = firstArg as m0.MutableState<Any?>
                // Case 3 writes the new value only when its selection or composition differs from
                // the stored one. The text is not compared, so a value differing only in text is
                // not written.
                if (x1.TextRange.equalsPacked(selection, (state.value as d2.TextFieldValue).selection)) {
                    val composition = (state.value as d2.TextFieldValue).composition
                    if (newValue.composition == composition) {
                        return
                    }
                }
                state.value = newValue
            }
            6 -> {
                (secondArg as z0.CacheDrawNode).onBuildCache.invoke(firstArg as z0.CacheDrawScope)
            }
            7 -> {
                (secondArg as Ref.ObjectRef<Any?>).element = (firstArg as a1.FocusPropertiesNode).fetchFocusProperties()
            }
            9 -> {
                // Case 9 walks the nodes from the head along child links. It visits each node
                // whose kindSet has bit 8 and goes depth-first through its delegates that also
                // have the bit.
                val chain = (firstArg as a_2).w
                val configRef = secondArg as Ref.ObjectRef<Any?>
                // The head's aggregate kind set covers the whole chain, so the walk is skipped
                // when no node has bit 8.
                if ((chain.head.aggregateChildKindSet and 8) != 0) {
                    var node = chain.head
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: x0.ModifierNode? = node
                            var stack: n0.MutableVector<x0.ModifierNode>? = null
                            while (current != null) {
                                if (current is r1.SemanticsModifierNode) {
                                    // A clearing node puts a fresh configuration in the ref, so
                                    // nodes met earlier in the walk no longer reach the
                                    // configuration handed on.
                                    if (current.shouldClearDescendantSemantics()) {
                                        val config = v1.SemanticsConfiguration()
                                        configRef.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // Merging sets its flag on whatever configuration the ref
                                    // holds, so the ref must already hold one here. The same holds
                                    // for applySemantics below, or the cast fails.
                                    if (current.shouldMergeDescendantSemantics()) {
                                        (configRef.element as v1.SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                    }
                                    current.applySemantics(configRef.element as v1.SemanticsConfiguration)
                                } else if ((current.kindSet and 8) != 0 && current is r1.DelegatingNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            // The first matching delegate becomes current. Each
                                            // later match first pushes current, if there still is
                                            // one, and then the delegate onto a stack created with
                                            // room for 16.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = n0.MutableVector(arrayOfNulls<x0.ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.nextDelegate
                                    }
                                    // A single matching delegate is visited directly instead of being stacked.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = aa.NodeHelpers.popOrNull(stack)
                            }
                        }
                        node = node.child
                    }
                }
            }
            // Case 10 runs lookahead placement. Before it, each child's placeOrder is saved into
            // previousPlaceOrder and set to Int.MAX_VALUE, and placedState 2 becomes 3. Placing
            // children then gives new orders to the children that are placed again. The !! fails
            // for a child that has no lookahead delegate.
            10 -> {
                val delegate = secondArg as r1.LookaheadPassDelegate
                val layoutDelegate = delegate.layoutDelegate
                layoutDelegate.nextLookaheadPlaceOrder = 0
                val children = layoutDelegate.layoutNode.w()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).x.lookaheadPassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.placedState == 2) {
                            child.placedState = 3
                        }
                    } while (++index < childCount)
                }
                delegate.forEachChildDelegate(r1.AlignmentLineActions.BEFORE_LOOKAHEAD_PLACEMENT)
                (firstArg as r1.LookaheadDelegate).measureResult().placeChildren()
                val placedChildren = delegate.layoutDelegate.layoutNode.w()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).x.lookaheadPassDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // A child still at Int.MAX_VALUE after placing was not placed this pass
                        // and is marked not placed. A child whose previous order was also
                        // Int.MAX_VALUE is left alone, because the two orders are equal.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                // The alignment-line actions bracket the pass: BEFORE runs after the reset, and
                // AFTER runs after the unplaced children have been marked.
                delegate.forEachChildDelegate(r1.AlignmentLineActions.AFTER_LOOKAHEAD_PLACEMENT)
            }
            // Case 11 is the measure-pass counterpart of case 10, with the same reset before the
            // children are placed.
            11 -> {
                val delegate = secondArg as r1.MeasurePassDelegate
                val layoutDelegate = delegate.layoutDelegate
                layoutDelegate.nextPlaceOrder = 0
                val children = layoutDelegate.layoutNode.w()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).x.measurePassDelegate
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.placedState == 2) {
                            child.placedState = 3
                        }
                    } while (++index < childCount)
                }
                delegate.forEachChildDelegate(r1.AlignmentLineActions.BEFORE_PLACEMENT)
                (firstArg as a_2).w.innerCoordinator.measureResult().placeChildren()
                val layoutNode = delegate.layoutDelegate.layoutNode
                val placedChildren = layoutNode.w()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = content[index] as a_2
                        // Here the saved order is compared with child.u(). On a mismatch, L() and
                        // A() run on the parent, and markNotPlaced follows only when u() is
                        // Int.MAX_VALUE.
                        if (child.x.measurePassDelegate.previousPlaceOrder != child.u()) {
                            layoutNode.L()
                            layoutNode.A()
                            if (child.u() == Int.MAX_VALUE) {
                                child.x.measurePassDelegate.markNotPlaced()
                            }
                        }
                    } while (++index < placedCount)
                }
                delegate.forEachChildDelegate(r1.AlignmentLineActions.AFTER_PLACEMENT)
            }
            12 -> {
                (secondArg as r1.NodeCoordinator).performDraw(firstArg as c1.Canvas)
            }
            14 -> {
                // Case 14 pops the back stack entry from firstArg off the dialog navigator's
                // state, passing false as the second argument.
                val navigator: h4.Navigator = secondArg as DialogNavigator
                val backStackEntry = firstArg as h4.BackStackEntry
                navigator.state().pop(backStackEntry, false)
            }
        }
    }
}
