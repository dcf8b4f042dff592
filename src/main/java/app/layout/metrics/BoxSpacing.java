/*
 * Holds bottom, depth and top as public mutable ints, each zero until assigned.
 */
package app.layout.metrics;

import spec.LayoutSpec;

public final class BoxSpacing implements LayoutSpec {
    public int bottom;
    public int depth;
    public int top;
}
