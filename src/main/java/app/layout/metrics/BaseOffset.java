/*
 * Holds originX and originY as public mutable ints; LayeredOffset extends it with a layer.
 */
package app.layout.metrics;

import spec.LayoutSpec;

public class BaseOffset implements LayoutSpec {
    public int originX;
    public int originY;
}
