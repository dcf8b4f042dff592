/*
 * Standalone x and y int pair that implements LayoutSpec directly, not through BaseOffset.
 */
package app.layout.metrics;

import spec.LayoutSpec;

public final class PairOffset implements LayoutSpec {
    public int x;
    public int y;
}
