/*
 * Holds one public int offset, zero until assigned, and implements LayoutSpec.
 */
package app.layout.metrics;

import spec.LayoutSpec;

public final class SingleOffset implements LayoutSpec {
    public int offset;
}
