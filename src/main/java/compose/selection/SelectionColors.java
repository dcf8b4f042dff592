/*
 * Immutable pair of packed color longs for text selection, a handle color and a background color,
 * which are compared, hashed and printed through ColorValue helpers.
 */
package compose.selection;

import colors.ColorValue;


public final class SelectionColors {
    public final long backgroundColor;
    public final long handleColor;

    /**
     * Takes the handle color first, while the fields declare the background first, so callers must
     * follow the constructor's order.
     */
    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) other;
        if (!ColorValue.areEqual(this.handleColor, selectionColors.handleColor)) {
            return false;
        }
        if (!ColorValue.areEqual(this.backgroundColor, selectionColors.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stability;
        // Combines the two as background + 31 * handle; pairs that equals accepts hash alike only
        // while ColorValue.areEqual matches raw long equality.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        builder.append(ColorValue.describe(this.handleColor)).append(", selectionBackgroundColor=");
        return builder.append(ColorValue.describe(this.backgroundColor)).append(')').toString();
    }
}
