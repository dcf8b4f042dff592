/*
 * Holds left and right insets as public mutable ints; subclasses add further sides.
 */
package app.layout.metrics;

import spec.LayoutSpec;

public class BaseInsets implements LayoutSpec {
    public int left;
    public int right;
}
