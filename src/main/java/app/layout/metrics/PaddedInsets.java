/*
 * Adds bottom and top to the inherited left and right, giving four ints.
 */
package app.layout.metrics;

public final class PaddedInsets extends BaseInsets {
    public int bottom;
    public int top;
}
