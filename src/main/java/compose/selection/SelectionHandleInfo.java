/*
 * Value object that pairs a handle kind with a packed position; two are equal when the kind is the
 * same constant and Point.areEqual accepts the positions.
 */
package compose.selection;

import geometry.Point;

import textfield.HandleKind;

public final class SelectionHandleInfo {
    public final HandleKind handle;
    public final long position;

    public SelectionHandleInfo(HandleKind handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
        if (this.handle != selectionHandleInfo.handle) {
            return false;
        }
        if (!Point.areEqual(this.position, selectionHandleInfo.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = Point.stability;
        // Hashes as position + 31 * the handle's hash, and toString prints the position through
        // Point.describe instead of as a raw long.
        return Long.hashCode(this.position) + (this.handle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + Point.describe(this.position) + ')';
    }
}
