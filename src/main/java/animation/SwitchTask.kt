/*
 * Packs many small, unrelated callbacks into one Function0. invoke picks a body by caseId and
 * casts target to the type that body expects, so the caller must pair each caseId with a matching
 * target; a wrong pairing fails with ClassCastException. Most cases read one value or set one
 * flag. The heavier ones walk Node chains for nodes whose kindSet has the 0x400 bit, either to
 * find the first FocusTargetNode or to batch focus invalidation; others drain a queue of scroll
 * requests, flush snapshot observers under a lock, and invalidate nodes recorded by a
 * LocalManager. SwitchTask keeps no state beyond its two fields, so all shared state lives in the
 * target.
 */
package animation

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import breaking.WordIterator
import clickable.ClickableConstants
import clickable.ClickableNode
import clickable.FocusableNode
import collection.MutableVector
import common.EmptyValue
import drawing.LayerState
import drawing.PendingDraw
import expand.ExpandableState
import focus.FocusInvalidationState
import focus.FocusState
import focus.FocusTargetNode
import geometry.Offset
import geometry.Rect
import gestures.GestureNode
import gestures.Request
import gestures.ScrollLocals
import gestures.ScrollModel
import gestures.ViewportCoordinator
import ime.InputMethodController
import kotlinx.coroutines.CoroutineScope
import lists.ItemCache
import locals.LocalKey
import locals.LocalManager
import material.AnchoredSheet
import material.AnchoredSwitch
import material.SheetAnchor
import material.SwitchAnchor
import modifier.Node
import nodes.Coordinator
import nodes.DelegatingNode
import nodes.InvalidatableNode
import paging.PageHolder
import paragraph.ParagraphImpl
import saveable.SaveableHolder
import scopes.ScopeHolder
import scopes.ScopedNode
import snapshot.ObserverManager
import snapshot.ScopeObserver
import state.FloatState
import state.StateHolder
import subcompose.Slot
import subcompose.SlotHost
import textlayout.LayoutHelper
import textlayout.TextLayout
import tree.NodeTree
import widgets.Callbacks
import widgets.ScrollPosition

/**
 * caseId and target are fixed at construction. Nothing checks that they fit together, so the cast
 * inside the chosen case is the only check.
 */
public class SwitchTask(
    public val caseId: Int,
    public val target: Any
) : Function0<Any?> {
    /**
     * Cases are matched by value, so their textual order (10 before 9) does not matter. A caseId
     * without a case of its own, negative ones included, falls to the else branch.
     */
    public override operator fun invoke(): Any? = when (caseId) {
        0 -> kotlinx.coroutines.e0_2.d0((target as CoroutineScope).coroutineContext)

        // Returns true at once when the scroll-container local reads true. Otherwise it walks up
        // the Android view parents, one at a time, looking for one whose
        // shouldDelayChildPressedState returns true. The walk stops at the first such ViewGroup,
        // at a null parent, or at the first parent that is not a ViewGroup, and gives false when
        // nothing is found before that.
        1 -> if ((target as ClickableNode).readLocal(ScrollLocals.localScrollContainer) as Boolean) true else {
            val defaultValue = ClickableConstants.defaultValue
            // The view comes from a local read through NodeTree.currentValueOf; a value that is
            // not a View throws ClassCastException here.
            val boundsView = NodeTree.currentValueOf(target, androidx.compose.ui.platform.q0_2.f) as View
            var isOnScrollableParent = false
            var p = boundsView.parent
            while (p != null && p is ViewGroup) {
                if (p.shouldDelayChildPressedState()) {
                    isOnScrollableParent = true
                    break
                }
                p = p.parent
            }
            isOnScrollableParent
        }

        2 -> {
            val parent = target as FocusableNode
            // Result of the search below. It stays null when neither the own chain nor the
            // children hold a FocusTargetNode.
            var focusManager: FocusTargetNode? = null
            var n: Node? = parent.node
            // Holds extra delegates when a DelegatingNode has more than one with the 0x400 bit.
            // With exactly one, the walk moves straight to it and the stack is not used.
            var stack: MutableVector? = null
            // Searches this node's own chain first, then its children, for the first focus target
            search@ while (true) {
                // n becomes null once the own-chain walk is exhausted, and only then does the
                // child scan run. The scan always ends the labeled loop, by break@search on a hit
                // or by the plain break when it runs out.
                if (n == null) {
                    val c = parent.node
                    check(c.isAttached) { "visitChildren called on an unattached node" }
                    // Depth-first scan: entries are taken from the end of the vector, so the entry
                    // added last is visited first.
                    val mutableVector = MutableVector(arrayOfNulls<Node>(16))
                    val child = c.child

                    if (child == null) {
                        NodeTree.addChildren(mutableVector, c)
                    } else {
                        mutableVector.add(child)
                    }

                    while (mutableVector.isNotEmpty()) {
                        val next = mutableVector.removeAt(mutableVector.size - 1) as Node
                        // When next's aggregateChildKindSet lacks the 0x400 bit, next is skipped
                        // and its children are queued. When the bit is present, its children are
                        // not queued and only its own chain is followed via child.
                        if ((next.aggregateChildKindSet and 0x400) == 0) {
                            NodeTree.addChildren(mutableVector, next)
                        } else {
                            var n2: Node? = next
                            while (n2 != null) {
                                // Only the first node in that chain with the bit is expanded
                                // through its delegates. The break after the inner loop then
                                // leaves the chain, so later nodes in it are not examined.
                                if ((n2.kindSet and 0x400) != 0) {
                                    var stack2_2: MutableVector? = null
                                    while (n2 != null) {
                                        if (n2 is FocusTargetNode) {
                                            focusManager = n2
                                            break@search
                                        } else if ((n2.kindSet and 0x400) != 0 && n2 is DelegatingNode) {
                                            var delegate = n2.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        n2 = delegate
                                                    } else {
                                                        if (stack2_2 == null) {
                                                            stack2_2 = MutableVector(arrayOfNulls<Node>(16))
                                                        }
                                                        if (n2 != null) {
                                                            stack2_2.add(n2)
                                                            n2 = null
                                                        }
                                                        stack2_2.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // With exactly one matching delegate, n2 already
                                            // points at it, so the loop re-checks that delegate
                                            // without popping.
                                            if (count == 1) continue
                                        }
                                        // Takes the next pending node from stack2_2; the loop ends
                                        // once this yields null.
                                        n2 = NodeTree.pop(stack2_2)
                                    }
                                    break
                                }
                                n2 = n2.child
                            }
                        }
                    }
                    break
                }

                // Own-chain walk with the same delegate expansion as the child scan; it stops at
                // the first FocusTargetNode it meets.
                if (n !is FocusTargetNode) {
                    if ((n.kindSet and 0x400) != 0 && n is DelegatingNode) {
                        var delegate = n.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                count++
                                if (count == 1) {
                                    n = delegate
                                } else {
                                    if (stack == null) stack = MutableVector(arrayOfNulls<Node>(16))
                                    if (n != null) {
                                        stack.add(n)
                                        n = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) continue
                    }
                    n = NodeTree.pop(stack)
                } else {
                    focusManager = n
                    break
                }
            }

            // Finding no focus target yields false. Otherwise, which call is made depends on
            // canFocus from the target's freshly fetched focus properties.
            if (focusManager == null) {
                false
            } else if (focusManager.fetchFocusProperties().canFocus) {
                androidx.compose.ui.focus.a_2.E(focusManager)
            } else {
                androidx.compose.ui.focus.a_2.h(focusManager, 7, Callbacks.ON_FOCUS)
            }
        }

        3 -> {
            val coordinator = target as ViewportCoordinator
            // Requests are served from the end of the vector, so the one queued last is checked
            // first.
            val mutator = coordinator.requestQueue

            while (mutator.requests.isNotEmpty()) {
                val vec = mutator.requests
                if (vec.isEmpty()) throw NoSuchElementException("MutableVector is empty.")
                // A request whose bounds lambda returns null, or whose bounds need a zero scroll
                // delta within containerSize, is done: it is removed and its continuation is
                // resumed with Unit. The first request that still needs scrolling stops the loop
                // and stays queued, along with every request ahead of it.
                val request = (vec.content[vec.size - 1] as Request).bounds.invoke() as Rect?
                if (request != null &&
                    !Offset.isEqual(coordinator.scrollDelta(coordinator.containerSize, request), Offset.ZERO)) break

                (vec.removeAt(vec.size - 1) as Request).continuation.resumeWith(Result.success(Unit))
            }

            // Focus tracking is dropped only when focused bounds exist and already need no scroll.
            // Null bounds leave isTrackingFocus unchanged.
            if (coordinator.isTrackingFocus) {
                val fallbackRequest = coordinator.focusedBounds()
                if (fallbackRequest != null) {
                    val isEmptyRect =
                        Offset.isEqual(coordinator.scrollDelta(coordinator.containerSize, fallbackRequest), Offset.ZERO)
                    if (isEmptyRect) coordinator.isTrackingFocus = false
                }
            }
            // The animation target is reassigned on every run, even when the queue was fully
            // drained.
            val union = ViewportCoordinator.targetOf(coordinator)
            coordinator.animation.target = union

            Unit
        }

        // Returns whatever enabledCheck returns; a non-Boolean result throws ClassCastException.
        4 -> (target as GestureNode).enabledCheck.invoke() as Boolean

        5 -> {
            val lambada = (target as PageHolder).state
            val offset = (lambada.position.fraction as FloatState).floatValue()
            // Page index scaled down by 100000, plus the position fraction. For index 3 and
            // fraction 0.25 this gives 0.00003 + 0.25 = 0.25003.
            lambada.pageIndex() / 100000f + offset
        }

        6 -> {
            val debugger = target as SaveableHolder
            val id = EmptyValue.INSTANCE
            // Builds a new ItemCache on every call, keyed on EmptyValue.INSTANCE.
            ItemCache(debugger, id)
        }

        // Unchecked cast: a value that is not a List fails here, while the element types are not
        // checked.
        7 -> (target as StateHolder).getValue() as List<*>
        8 -> (target as androidx.compose.foundation.text.a_2).getLayoutResult()

        // Position of the DEFAULT anchor in the switch's anchor set.
        10 -> AnchoredSwitch.anchorsOf(target as AnchoredSwitch).positionOf(SwitchAnchor.DEFAULT)

        // A new ScrollPosition over the given ScrollModel, starting at 0.0f.
        9 -> ScrollPosition(target as ScrollModel, 0.0f)

        // Position of the DEFAULT anchor in the sheet's anchor set, read the same way as for the
        // switch.
        11 -> AnchoredSheet.anchorsOf(target as AnchoredSheet).positionOf(SheetAnchor.DEFAULT)

        12 -> {
            val expandableState = target as ExpandableState
            // Toggle: reads expanded and writes back its negation, so two calls restore the
            // original value.
            expandableState.expanded.setValue(!(expandableState.expanded.getValue() as Boolean))
            Unit
        }

        13 -> {
            // Repeats the whole flush while ObserverManager.hasPending reports work, so changes
            // recorded during one pass are delivered in another.
            do {
                val manager = target as ObserverManager
                // observers serves as both the lock and the list, so the flush never interleaves
                // with other code synchronized on it.
                synchronized(manager.observers) {
                    // isNotifying guards reentry. JVM monitors are reentrant, so an onChanged
                    // callback that runs this flush again on the same thread gets past the lock
                    // but finds the flag set and skips the body.
                    if (!manager.isNotifying) {
                        manager.isNotifying = true
                        try {
                            val list = manager.observers
                            val size = list.size
                            if (size > 0) {
                                val array = list.content
                                var i = 0
                                do {
                                    val observer = array[i] as ScopeObserver
                                    val scopes = observer.changedScopes
                                    val values = scopes.values
                                    val count = scopes.size
                                    // Each changed scope value goes to this observer's onChanged
                                    // in stored order. The scopes are cleared only after all of
                                    // them are delivered, so a throwing callback leaves them in
                                    // place.
                                    for (index in 0 until count) {
                                        observer.onChanged.invoke(values[index])
                                    }
                                    scopes.clear()
                                    i++
                                } while (i < size)
                            }
                        } finally {
                            // Reset in finally so that an exception from onChanged does not leave
                            // the manager marked as notifying.
                            manager.isNotifying = false
                        }
                    }
                }
            } while (ObserverManager.hasPending(target as ObserverManager))
            Unit
        }

        14 -> {
            // Runs three phases that must stay in this order. First it gathers the targets reached
            // from changed properties nodes. Then it gives each event node a state, unless the
            // node reaches one of those targets. Last it updates each gathered target. Each phase
            // clears its input collection when it is done.
            val combinerState = target as FocusInvalidationState

            // Collect the focus targets of each changed properties node and of its children
            for (node in combinerState.properties) {
                val owner = node as Node
                val self = owner.node
                // A detached properties node adds nothing. An attached one contributes every
                // FocusTargetNode found by the same walks as case 2, collecting all hits instead
                // of stopping at the first.
                if (self.isAttached) {
                    var n: Node? = self
                    var stack: MutableVector? = null
                    while (n != null) {
                        // Each target found is added, and the walk then continues from the stack.
                        if (n is FocusTargetNode) {
                            combinerState.targets.add(n)
                        } else if ((n.kindSet and 0x400) != 0 && n is DelegatingNode) {
                            var d = n.delegate
                            var count = 0
                            while (d != null) {
                                if ((d.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) n = d
                                    else {
                                        if (stack == null) stack = MutableVector(arrayOfNulls<Node>(16))
                                        if (n != null) { stack.add(n); n = null }
                                        stack.add(d)
                                    }
                                }
                                d = d.child
                            }
                            if (count == 1) continue
                        }
                        n = NodeTree.pop(stack)
                    }

                    // visitChildren
                    val d = owner.node
                    if (!d.isAttached) {
                        error("visitChildren called on an unattached node")
                    }

                    val scan = MutableVector(arrayOfNulls<Node>(16))
                    val startChild = d.child

                    if (startChild == null) {
                        NodeTree.addChildren(scan, d)
                    } else {
                        scan.add(startChild)
                    }

                    while (scan.isNotEmpty()) {
                        val curr = scan.removeAt(scan.size - 1) as Node
                        if ((curr.aggregateChildKindSet and 0x400) == 0) {
                            NodeTree.addChildren(scan, curr)
                        } else {
                            var n2: Node? = curr
                            while (n2 != null) {
                                if ((n2.kindSet and 0x400) != 0) {
                                    var stack2_2: MutableVector? = null
                                    while (n2 != null) {
                                        if (n2 is FocusTargetNode) {
                                            combinerState.targets.add(n2)
                                        } else if ((n2.kindSet and 0x400) != 0 && n2 is DelegatingNode) {
                                            var d = n2.delegate
                                            var count = 0
                                            while (d != null) {
                                                if ((d.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) n2 = d
                                                    else {
                                                        if (stack2_2 == null) {
                                                            stack2_2 = MutableVector(arrayOfNulls<Node>(16))
                                                        }
                                                        if (n2 != null) { stack2_2.add(n2); n2 = null }
                                                        stack2_2.add(d)
                                                    }
                                                }
                                                d = d.child
                                            }
                                            if (count == 1) continue
                                        }
                                        n2 = NodeTree.pop(stack2_2)
                                    }
                                    break
                                }
                                n2 = n2.child
                            }
                        }
                    }
                }
            }
            // properties is emptied after all of its nodes are walked, so the consistency check at
            // the end passes unless something re-added to it.
            combinerState.properties.clear()

            // Identify Newly Invalidated
            val newlyInvalidated = LinkedHashSet<FocusTargetNode>()
            for (ownerInfo in combinerState.events) {
                val eventNode = ownerInfo as Node
                val d = eventNode.node
                var newState = FocusState.Inactive
                // A detached event node is told Inactive directly and skips the search.
                if (!d.isAttached) {
                    ownerInfo.onFocusEvent(newState)
                    continue
                }

                var stack: MutableVector? = null
                var r: FocusTargetNode? = null
                // containsOld turns true on the second target found, so it means more than one
                // target. all stays true only while none of the targets found is in targets.
                var containsOld = false
                var all = true
                var n: Node? = d
                while (n != null) {
                    if (n is FocusTargetNode) {
                        // Worked case: the own chain holds T1 and a child holds T2. T1 leaves
                        // containsOld false and sets r. T2 finds r already set, so containsOld
                        // turns true; if T2 is in targets, all turns false and T2 joins
                        // newlyInvalidated.
                        if (r != null) containsOld = true
                        r = n
                        if (combinerState.targets.contains(n)) {
                            newlyInvalidated.add(n)
                            all = false
                        }
                        // Unlike case 2, the walk goes on after a target, so every target in the
                        // chain is seen.
                        n = NodeTree.pop(stack)
                    } else if ((n.kindSet and 0x400) != 0 && n is DelegatingNode) {
                        var d = n.delegate
                        var count = 0
                        while (d != null) {
                            if ((d.kindSet and 0x400) != 0) {
                                count++
                                if (count == 1) n = d
                                else {
                                    if (stack == null) stack = MutableVector(arrayOfNulls<Node>(16))
                                    if (n != null) { stack.add(n); n = null }
                                    stack.add(d)
                                }
                            }
                            d = d.child
                        }
                        // With one matching delegate, n already points at it; otherwise the walk
                        // continues from the stack.
                        if (count != 1) n = NodeTree.pop(stack)
                    } else {
                        n = NodeTree.pop(stack)
                    }
                }

                val ver = eventNode.node
                if (!ver.isAttached) {
                    error("visitChildren called on an unattached node")
                }
                val scan = MutableVector(arrayOfNulls<Node>(16))
                val startChild = ver.child
                if (startChild == null) {
                    NodeTree.addChildren(scan, ver)
                } else {
                    scan.add(startChild)
                }

                while (scan.isNotEmpty()) {
                    val curr = scan.removeAt(scan.size - 1) as Node
                    if ((curr.aggregateChildKindSet and 0x400) == 0) {
                        NodeTree.addChildren(scan, curr)
                    } else {
                        var n2: Node? = curr
                        while (n2 != null) {
                            if ((n2.kindSet and 0x400) != 0) {
                                var stack2_2: MutableVector? = null
                                while (n2 != null) {
                                    if (n2 is FocusTargetNode) {
                                        if (r != null) containsOld = true
                                        if (combinerState.targets.contains(n2)) {
                                            newlyInvalidated.add(n2)
                                            all = false
                                        }
                                        r = n2
                                    } else if ((n2.kindSet and 0x400) != 0 && n2 is DelegatingNode) {
                                        var d = n2.delegate
                                        var count = 0
                                        while (d != null) {
                                            if ((d.kindSet and 0x400) != 0) {
                                                count++
                                                if (count == 1) n2 = d
                                                else {
                                                    if (stack2_2 == null) {
                                                        stack2_2 = MutableVector(arrayOfNulls<Node>(16))
                                                    }
                                                    if (n2 != null) { stack2_2.add(n2); n2 = null }
                                                    stack2_2.add(d)
                                                }
                                            }
                                            d = d.child
                                        }
                                        if (count == 1) continue
                                    }
                                    n2 = NodeTree.pop(stack2_2)
                                }
                                break
                            }
                            n2 = n2.child
                        }
                    }
                }

                // Only an event node with none of its targets in targets gets onFocusEvent in this
                // loop. With several targets the state comes from a_2.p. With one target it is
                // that target's state, unless that is null. With none it stays Inactive.
                if (all) {
                    if (containsOld) {
                        newState = androidx.compose.ui.focus.a_2.p(ownerInfo)
                    } else if (r != null) {
                        val ri = r.state
                        if (ri != null) {
                            newState = ri
                        }
                    }
                    ownerInfo.onFocusEvent(newState)
                }
            }
            combinerState.events.clear()

            // Update Necessary States
            for (n2 in combinerState.targets) {
                // Detached targets are skipped, and their state is left as it was.
                if (n2.isAttached) {
                    val oldRi = n2.state
                    n2.updateState()
                    val newRi = n2.state
                    // A target is passed on when updateState changed its state, or when it is in
                    // newlyInvalidated because an event node reaching it got no event earlier.
                    if (oldRi != newRi || newlyInvalidated.contains(n2)) {
                        androidx.compose.ui.focus.a_2.D(n2)
                    }
                }
            }

            combinerState.targets.clear()
            newlyInvalidated.clear()
            // All three collections must be empty here. Anything added to them while the phases
            // ran throws IllegalStateException.
            if (combinerState.properties.isNotEmpty()) error("Unprocessed FocusProperties nodes")
            if (combinerState.events.isNotEmpty()) error("Unprocessed FocusEvent nodes")
            if (combinerState.targets.isNotEmpty()) error("Unprocessed FocusTarget nodes")
            Unit
        }

        15 -> {
            (target as FocusTargetNode).fetchFocusProperties()
            Unit
        }

        16 -> {
            val state = target as PendingDraw
            // isRequested is set before onRequest runs, so the callback already sees the request
            // as made.
            state.isRequested = true
            state.onRequest.invoke()
            Unit
        }

        17 -> {
            (target as LayerState).isReady.setValue(true)
            Unit
        }

        18 -> (target as ScopeHolder).scope
        19 -> (target as ScopedNode).coroutineScope()

        20 -> {
            val dataApplier = target as SlotHost
            val data = dataApplier.state()

            // Every slot is flagged for forced recomposition before the root is touched.
            for (entry in data.slots) {
                (entry.value as Slot).forceRecompose = true
            }
            // a_2.S is called on the root only while its isPending flag is false.
            if (!data.root.x.isPending) {
                androidx.compose.ui.node.a_2.S(data.root, false, 3)
            }
            Unit
        }

        21 -> {
            val dispatcher = target as LocalManager
            dispatcher.invalidateScheduled = false
            // A HashSet, so a node reached through several keys is invalidated only once.
            val toInvalidate = HashSet<InvalidatableNode>()

            val originNodes = dispatcher.layoutNodes
            val originTargets = dispatcher.layoutKeys
            // layoutNodes and layoutKeys are parallel vectors read at the same index, with the
            // count taken from layoutNodes. Entries whose head node is detached are skipped.
            if (originNodes.size > 0) {
                var n = 0
                val size = originNodes.size
                do {
                    val item = originNodes.content[n]
                    val itemTarget = originTargets.content[n]
                    val boundary = (item as androidx.compose.ui.node.a_2).w.head
                    if (boundary.isAttached) LocalManager.collect(boundary, itemTarget as LocalKey, toInvalidate)
                } while (++n < size)
            }
            // Both vectors are cleared after the pass, detached entries included, so those entries
            // are dropped rather than retried.
            originNodes.clear()
            originTargets.clear()

            val nodes = dispatcher.nodes
            val detachedTargets = dispatcher.nodeKeys
            // The same pass runs for plain nodes, which are checked for attachment directly.
            if (nodes.size > 0) {
                var n = 0
                val size = nodes.size
                do {
                    val item = nodes.content[n] as InvalidatableNode
                    val itemTarget = detachedTargets.content[n]
                    if (item.isAttached) LocalManager.collect(item, itemTarget as LocalKey, toInvalidate)
                } while (++n < size)
            }
            nodes.clear()
            detachedTargets.clear()

            // invalidate runs only after both pairs of vectors are processed and cleared.
            val iterator = toInvalidate.iterator()
            while (iterator.hasNext()) {
                val node = iterator.next()
                node.invalidate()
            }
            Unit
        }

        22 -> {
            (target as androidx.compose.ui.node.a_2).x.measurePass.needsUpdate = true
            val owningLayer = (target as androidx.compose.ui.node.a_2).x.secondaryPass
            if (owningLayer != null) owningLayer.needsUpdate = true
            Unit
        }

        23 -> {
            (target as Coordinator).wrappedBy?.refreshLayer()
            Unit
        }

        24 -> {
            val lambda = target as Function1<Any?, *>
            // The lambda is invoked with Coordinator.defaultScope, and its result is discarded.
            lambda.invoke(Coordinator.defaultScope)
            Unit
        }

        25 -> {
            (target as androidx.compose.ui.platform.r0_2).b = null
            Unit
        }

        26 -> {
            val updateBlock = (target as kotlin.jvm.internal.y_2).c as Function0<*>
            updateBlock.invoke()
            Unit
        }

        27 -> {
            val service = target as ParagraphImpl
            // The iterator is built from the paint's text locale and the layout's text, giving a
            // new instance on each call.
            val ctLocale = service.paragraphIntrinsics.textPaint.getTextLocale()
            val locales = service.textLayout.text()
            WordIterator(ctLocale, locales)
        }

        // A new LayoutHelper over this layout on each call.
        28 -> LayoutHelper((target as TextLayout).layout)

        else -> (target as InputMethodController).view.getContext().getSystemService("input_method") as InputMethodManager
    }
}
