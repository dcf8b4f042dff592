/*
 * Drag observer for one selection handle, picked by isStart, that moves that end of the selection
 * and keeps the other end in place. onDown and onStart seed the shared SelectionState with the
 * handle's adjusted position, and onStart also fixes dragStart and zeroes dragDistance, which
 * onDrag builds on, so onStart has to run before any onDrag. Each onDrag adds its delta, hit-tests
 * the new point in the text layout and passes both ends to SelectionState.updateSelection.
 */
package compose.selection;

import androidx.compose.foundation.text.a_2;
import androidx.compose.ui.platform.j2_2;
import androidx.compose.ui.platform.r0_2;

import editing.OffsetMap;

import geometry.Point;

import app.util.MiscUtils;

import textfield.DragObserver;
import textfield.HandleKind;
import textfield.LayoutProxy;

import textlayout.LayoutResult;
import textlayout.TextSpan;
import app.debugconfig.m_2;

public final class SelectionCursorHandler implements DragObserver {
    public final boolean isStart;
    public final SelectionState state;

    public SelectionCursorHandler(SelectionState selectionState, boolean isStart) {
        this.isStart = isStart;
        this.state = selectionState;
    }

    @Override
    public final void onStop() {
        SelectionState.setDraggingHandle(this.state, null);
        this.state.dragPosition.setValue(null);
        // Sets textState.j back to true after onStart and onDrag set it false, then shows the
        // toolbar only when its d field reads 2.
        a_2 textState = this.state.textState;
        if (textState != null) {
            textState.j = true;
        }
        j2_2 toolbar = this.state.toolbar;
        if ((toolbar != null ? ((r0_2) toolbar).d : 0) == 2) {
            this.state.showToolbar();
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onUp() {
        // Clears only the dragging handle and the drag point; textState.j and the toolbar are left
        // to onStop.
        SelectionState.setDraggingHandle(this.state, null);
        SelectionState.setDragPosition(this.state, null);
    }

    @Override
    public final void onStart(long j) {
        // adjustHandleOffset lifts the handle point by 1 on y, so a handle at (50, 30) starts the
        // drag from (50, 29).
        long offset = SelectionHandles.adjustHandleOffset(this.state.handlePosition(this.isStart));
        this.state.dragStart = offset;
        this.state.dragPosition.setValue(new Point(offset));
        this.state.dragDistance = Point.zero;
        this.state.draggingHandle.setValue(this.isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd);
        a_2 textState = this.state.textState;
        if (textState != null) {
            textState.j = false;
        }
    }

    @Override
    public final void onDown() {
        HandleKind handle = this.isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd;
        SelectionState.setDraggingHandle(this.state, handle);
        long offset = SelectionHandles.adjustHandleOffset(this.state.handlePosition(this.isStart));
        this.state.dragPosition.setValue(new Point(offset));
    }

    @Override
    public final void onDrag(long j) {
        // The argument is a delta: with dragStart (100, 40), deltas (5, 0) then (3, 2) give
        // dragDistance (8, 2) and a drag point of (108, 42).
        this.state.dragDistance = Point.plus(this.state.dragDistance, j);
        a_2 textState = this.state.textState;
        if (textState != null) {
            LayoutProxy it = textState.getLayoutResult();
            if (it != null) {
                LayoutResult layout = it.layout();
                if (layout != null) {
                    boolean updateStartHandle = this.isStart;
                    long newCursorPosition = Point.plus(this.state.dragStart, this.state.dragDistance);
                    this.state.dragPosition.setValue(new Point(newCursorPosition));
                    // The dragged end is read from layout.offsetAt at the drag point, while the
                    // fixed end is the current selection's start or end converted with
                    // originalToTransformed.
                    int startOffsetOnOriginal;
                    if (updateStartHandle) {
                        Point value = (Point) this.state.dragPosition.getValue();
                        m_2.q(value);
                        startOffsetOnOriginal = layout.offsetAt(value.packed);
                    } else {
                        OffsetMap offsetMap = this.state.offsetMapping;
                        long selection = this.state.currentValue().selection;
                        int stable = TextSpan.stability;
                        startOffsetOnOriginal = offsetMap.originalToTransformed((int) (selection >> 32));
                    }
                    int endOffsetOnOriginal;
                    if (updateStartHandle) {
                        endOffsetOnOriginal = this.state.offsetMapping.originalToTransformed(TextSpan.end(this.state.currentValue().selection));
                    } else {
                        Point value = (Point) this.state.dragPosition.getValue();
                        m_2.q(value);
                        endOffsetOnOriginal = layout.offsetAt(value.packed);
                    }
                    SelectionState selectionState = this.state;
                    // isStart tells updateSelection which end moved; without a text state or
                    // layout the update is skipped, although dragDistance has already grown.
                    SelectionState.updateSelection(selectionState, selectionState.currentValue(), startOffsetOnOriginal, endOffsetOnOriginal, updateStartHandle, MiscUtils.lengthHolder);
                }
            }
        }
        a_2 endTextState = this.state.textState;
        // Runs even when no layout was available, keeping textState.j false for as long as the
        // drag lasts.
        if (endTextState != null) {
            endTextState.j = false;
        }
    }
}
