/*
 * Adds a layer int to the inherited originX and originY coordinates.
 */
package app.layout.metrics;

public final class LayeredOffset extends BaseOffset {
    public int layer;
}
