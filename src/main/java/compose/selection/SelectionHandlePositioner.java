/*
 * Places a handle popup relative to its anchor: the packed handleOffset is added to the anchor
 * bounds' left and top, and x is then shifted according to the ordinal of the handle reference
 * point.
 */
package compose.selection;

import intunits.Direction;
import intunits.IntBounds;
import intunits.IntPosition;

import kotlin.NoWhenBranchMatchedException;


import popup.PositionProvider;
import androidx.compose.ui.unit.IntOffsetKt;
import app.debugconfig.m_2;

public final class SelectionHandlePositioner implements PositionProvider {
    public final HandleReferencePoint handleReferencePoint;
    public final long handleOffset;

    public SelectionHandlePositioner(HandleReferencePoint handleReferencePoint, long handleOffset) {
        m_2.t(handleReferencePoint, "handleReferencePoint");
        this.handleReferencePoint = handleReferencePoint;
        this.handleOffset = handleOffset;
    }

    @Override
    public final long calculatePosition_llwVHH4(IntBounds anchorBounds, long anchorSize, Direction layoutDirection, long windowSize) {
        long position;
        m_2.t(layoutDirection, "layoutDirection");
        // x is the high 32 bits of handleOffset plus left; ordinal 1 subtracts the full x
        // component of windowSize and ordinal 2 half of it. With x 10, left 100 and width 40, the
        // results are 110, 70 and 90, and y is never shifted.
        switch (this.handleReferencePoint.ordinal()) {
            case 0:
                position = IntOffsetKt.IntOffset(((int) (this.handleOffset >> 32)) + anchorBounds.left, IntPosition.y(this.handleOffset) + anchorBounds.top);
                break;
            case 1:
                position = IntOffsetKt.IntOffset((((int) (this.handleOffset >> 32)) + anchorBounds.left) - ((int) (windowSize >> 32)), IntPosition.y(this.handleOffset) + anchorBounds.top);
                break;
            case 2:
                int stable = IntPosition.stability;
                position = IntOffsetKt.IntOffset((((int) (this.handleOffset >> 32)) + anchorBounds.left) - (((int) (windowSize >> 32)) / 2), IntPosition.y(this.handleOffset) + anchorBounds.top);
                break;
            default:
                // Any ordinal above 2 throws instead of falling back to a default position.
                throw new NoWhenBranchMatchedException();
        }
        return position;
    }
}
