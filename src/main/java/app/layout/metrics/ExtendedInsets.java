/*
 * Adds back, bottom, front and top to the inherited left and right ints.
 */
package app.layout.metrics;

public final class ExtendedInsets extends BaseInsets {
    public int back;
    public int bottom;
    public int front;
    public int top;
}
