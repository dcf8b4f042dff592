/*
 * Handle constants and geometry: a semantics key that tags handle info, with handleSize and
 * handleRadius both set to 25.
 */
package compose.selection;

import coords.Coords;

import geometry.Point;

import policies.MergePolicies;

import semantics.SemanticsKey;

public abstract class SelectionHandles {
    public static final SemanticsKey handleInfoTag = new SemanticsKey("SelectionHandleInfo", MergePolicies.defaultPolicy);
    public static final float handleRadius;
    public static final float handleSize;

    static {
        float size = 25;
        handleSize = size;
        handleRadius = size;
    }

    /**
     * Moves a point up by 1 on y, so (50, 30) becomes (50, 29).
     */
    public static final long adjustHandleOffset(long handlePosition) {
        return Coords.pack(Point.x(handlePosition), Point.y(handlePosition) - 1.0f);
    }
}
