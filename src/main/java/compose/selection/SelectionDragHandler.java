/*
 * Drag observer with two behaviours picked by mode: mode 0 drags the collapsed cursor handle, and
 * any other mode selects text by pressing and dragging over the field. Both keep gesture state in
 * the shared SelectionState, where onStart records dragStart and zeroes dragDistance, and each
 * onDrag adds its delta and hit-tests dragStart plus dragDistance against the text layout. Mode 0
 * emits a new collapsed value through onValueChange. The other mode widens the selection through
 * updateSelection from an anchor kept in previousDragOffset. onStop clears the gesture state in
 * both modes.
 */
package compose.selection;

import androidx.compose.foundation.text.a_2;
import androidx.compose.ui.platform.j2_2;
import androidx.compose.ui.platform.r0_2;

import editing.FieldValue;
import editing.OffsetMap;

import geometry.Point;

import haptics.Haptics;
import haptics.PlatformHaptics;

import app.util.MiscUtils;


import textfield.DragObserver;
import textfield.HandleKind;
import textfield.LayoutProxy;

import textlayout.LayoutResult;
import textlayout.TextSpan;
import androidx.compose.ui.text.TextRangeKt;
import app.debugconfig.m_2;

public final class SelectionDragHandler implements DragObserver {
    public final int mode;
    public final SelectionState state;

    public SelectionDragHandler(SelectionState selectionState, int i) {
        this.mode = i;
        this.state = selectionState;
    }

    @Override
    public final void onStop() {
        // Mode 0 only clears the handle and the drag point; the selection mode also restores
        // textState.j, shows the toolbar when its d field reads 2, and drops previousDragOffset so
        // the next gesture works out a fresh anchor.
        int mode = this.mode;
        SelectionState selectionState = this.state;
        switch (mode) {
            case 0:
                SelectionState.setDraggingHandle(selectionState, null);
                selectionState.dragPosition.setValue(null);
                return;
            default:
                SelectionState.setDraggingHandle(selectionState, null);
                selectionState.dragPosition.setValue(null);
                a_2 textState = selectionState.textState;
                if (textState != null) {
                    textState.j = true;
                }
                j2_2 toolbar = selectionState.toolbar;
                if ((toolbar != null ? ((r0_2) toolbar).d : 0) == 2) {
                    selectionState.showToolbar();
                }
                selectionState.previousDragOffset = null;
                return;
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onUp() {
        // Only mode 0 clears state on up; the selection mode leaves all of it for onStop.
        int mode = this.mode;
        SelectionState selectionState = this.state;
        switch (mode) {
            case 0:
                SelectionState.setDraggingHandle(selectionState, null);
                selectionState.dragPosition.setValue(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStart(long j) {
        int mode = this.mode;
        SelectionState selectionState = this.state;
        switch (mode) {
            // The argument is ignored here: the drag starts from the cursor handle position,
            // lifted by 1 on y through adjustHandleOffset.
            case 0:
                long offset = SelectionHandles.adjustHandleOffset(selectionState.handlePosition(true));
                selectionState.dragStart = offset;
                selectionState.dragPosition.setValue(new Point(offset));
                selectionState.dragDistance = Point.zero;
                selectionState.draggingHandle.setValue(HandleKind.Cursor);
                return;
            default:
                // A selection gesture starts only when no handle is being dragged, so a press that
                // arrives during an active handle drag changes nothing.
                if (selectionState.draggingHandle.getValue() == null) {
                    selectionState.draggingHandle.setValue(HandleKind.SelectionEnd);
                    selectionState.hideToolbar();
                    a_2 textState = selectionState.textState;
                    boolean z = false;
                    if (textState != null) {
                        LayoutProxy it = textState.getLayoutResult();
                        if (it != null) {
                            // Here the argument is the press position itself, unlike in onDrag,
                            // where it is a delta.
                            z = it.isOnText(j);
                        }
                    }
                    // When the press is off the text and a layout exists, the cursor goes to the
                    // end of the line at the press's y, mapped back to original offsets, and that
                    // collapsed value is emitted; without a layout, control falls through to the
                    // on-text path below.
                    if (!z) {
                        a_2 lineTextState = selectionState.textState;
                        if (lineTextState != null) {
                            LayoutProxy it2 = lineTextState.getLayoutResult();
                            if (it2 != null) {
                                int offsetOnOriginal = selectionState.offsetMapping.transformedToOriginal(LayoutProxy.lineEnd(it2, it2.lineForVertical(Point.y(j))));
                                Haptics haptics = selectionState.haptics;
                                if (haptics != null) {
                                    ((PlatformHaptics) haptics).perform();
                                }
                                FieldValue newValue = SelectionState.createValue(selectionState.currentValue().annotatedText, TextRangeKt.TextRange(offsetOnOriginal, offsetOnOriginal));
                                selectionState.enterSelectionMode();
                                selectionState.onValueChange.invoke(newValue);
                                return;
                            }
                        }
                    }
                    // Empty text gets no selection at all: only the SelectionEnd marking and the
                    // hidden toolbar from above remain.
                    if (selectionState.currentValue().text().length() != 0) {
                        selectionState.enterSelectionMode();
                        a_2 cursorTextState = selectionState.textState;
                        if (cursorTextState != null) {
                            LayoutProxy it3 = cursorTextState.getLayoutResult();
                            if (it3 != null) {
                                // The hit index becomes a collapsed selection and is saved as
                                // previousDragOffset, the anchor that later drags extend from, so
                                // a press at index 4 followed by a drag to index 10 selects 4 to
                                // 10.
                                int cursorIndex = it3.offsetForPosition(j, true);
                                SelectionState.updateSelection(selectionState, selectionState.currentValue(), cursorIndex, cursorIndex, false, MiscUtils.zeroHolder);
                                selectionState.previousDragOffset = cursorIndex;
                            }
                        }
                        // dragStart is the raw press point rather than a handle position, so later
                        // deltas are measured from where the press landed.
                        selectionState.dragStart = j;
                        selectionState.dragPosition.setValue(new Point(j));
                        selectionState.dragDistance = Point.zero;
                    }
                }
                return;
        }
    }

    @Override
    public final void onDown() {
        switch (this.mode) {
            case 0:
                SelectionState.setDraggingHandle(this.state, HandleKind.Cursor);
                long offset = SelectionHandles.adjustHandleOffset(this.state.handlePosition(true));
                this.state.dragPosition.setValue(new Point(offset));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDrag(long j) {
        int mode = this.mode;
        SelectionState selectionState = this.state;
        switch (mode) {
            case 0:
                selectionState.dragDistance = Point.plus(selectionState.dragDistance, j);
                a_2 textState = selectionState.textState;
                if (textState != null) {
                    LayoutProxy it = textState.getLayoutResult();
                    if (it != null) {
                        LayoutResult textLayoutResult = it.layout();
                        if (textLayoutResult != null) {
                            long newCursorPosition = Point.plus(selectionState.dragStart, selectionState.dragDistance);
                            selectionState.dragPosition.setValue(new Point(newCursorPosition));
                            OffsetMap offsetMap = selectionState.offsetMapping;
                            Object value = selectionState.dragPosition.getValue();
                            m_2.q(value);
                            // The hit offset is mapped from layout to original offsets and
                            // collapsed into a range, so the cursor covers a single position for
                            // the whole drag.
                            int offset = offsetMap.transformedToOriginal(textLayoutResult.offsetAt(((Point) value).packed));
                            long newSelection = TextRangeKt.TextRange(offset, offset);
                            // A value is emitted, with haptic feedback, only when the collapsed
                            // range differs from the current selection, so moves inside one
                            // character send nothing.
                            if (!TextSpan.areEqual(newSelection, selectionState.currentValue().selection)) {
                                Haptics haptics = selectionState.haptics;
                                if (haptics != null) {
                                    ((PlatformHaptics) haptics).perform();
                                }
                                FieldValue newValue = SelectionState.createValue(selectionState.currentValue().annotatedText, newSelection);
                                selectionState.onValueChange.invoke(newValue);
                            }
                        }
                    }
                }
                return;
            default:
                // Empty text ignores drags entirely, including the textState.j update below.
                if (selectionState.currentValue().text().length() != 0) {
                    selectionState.dragDistance = Point.plus(selectionState.dragDistance, j);
                    a_2 dragTextState = selectionState.textState;
                    if (dragTextState != null) {
                        LayoutProxy it2 = dragTextState.getLayoutResult();
                        if (it2 != null) {
                            long newCursorPosition2 = Point.plus(selectionState.dragStart, selectionState.dragDistance);
                            selectionState.dragPosition.setValue(new Point(newCursorPosition2));
                            Integer previous = selectionState.previousDragOffset;
                            // The anchor is previousDragOffset when onStart set it; otherwise it
                            // is worked out again from dragStart, which covers a gesture whose
                            // onStart did not set it.
                            int i = previous != null ? previous.intValue() : it2.offsetForPosition(selectionState.dragStart, false);
                            Object value2 = selectionState.dragPosition.getValue();
                            m_2.q(value2);
                            int newEnd = it2.offsetForPosition(((Point) value2).packed, false);
                            // Passes the anchor as the start and the hit index as the end, so
                            // dragging left of the anchor gives an end below the start, for
                            // example anchor 4 and end 1.
                            SelectionState.updateSelection(selectionState, selectionState.currentValue(), i, newEnd, false, MiscUtils.zeroHolder);
                        }
                    }
                    a_2 endTextState = selectionState.textState;
                    if (endTextState != null) {
                        // Set false on every drag over non-empty text, even one without a layout;
                        // onStop sets it back to true.
                        endTextState.j = false;
                    }
                }
                return;
        }
    }
}
