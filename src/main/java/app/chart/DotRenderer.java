/*
 * Draws circle markers for chart points onto an Android Canvas. The marker's form depends on the
 * integer mode fixed at construction and on the point's runtime type. draw paints a filled circle
 * at (cx, cy), then a second circle in the stroke colour placed from the point's own fields.
 * drawRange paints one circle whose colour, and in modes 2 and 3 its radius, depend on where index
 * falls among the config's first, second and third indices. Both methods recolour the inherited
 * paint before every drawCircle, so it ends each call holding the last colour set; a point of an
 * unexpected type draws nothing.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.Orientation;
import config.RenderConfig;
import data.DataPoint;
import app.layout.metrics.BaseInsets;
import app.layout.metrics.BoxSpacing;
import app.layout.metrics.PaddedInsets;
import app.layout.metrics.PairOffset;
import app.layout.metrics.SingleOffset;
import render.BaseRenderer;

public final class DotRenderer extends BaseRenderer {
    /** Selects which kind of point this renderer draws. */
    public final int mode;

    /**
     * The paint and config go to the superclass; mode stays fixed for the renderer's lifetime.
     */
    public DotRenderer(Paint paint, RenderConfig renderConfig, int mode) {
        super(paint, renderConfig);
        this.mode = mode;
    }

    public final void draw(Canvas canvas, DataPoint point, int cx, int cy) {
        Orientation horizontal = Orientation.HORIZONTAL;
        int mode = this.mode;
        Object configObject = config;
        // Mode 1 expects BoxSpacing points and every other mode expects SingleOffset; a point of
        // the wrong type fails the instanceof check and the method returns without drawing.
        switch (mode) {
            case 1:
                if (point instanceof BoxSpacing) {
                    BoxSpacing spacing = (BoxSpacing) point;
                    RenderConfig renderConfig = (RenderConfig) configObject;
                    int fillColor = renderConfig.fillColor;
                    int strokeColor = renderConfig.strokeColor;
                    float radius = renderConfig.radius;
                    ((Paint) this.paint).setColor(fillColor);
                    canvas.drawCircle(cx, cy, radius, (Paint) this.paint);
                    ((Paint) this.paint).setColor(strokeColor);
                    // In horizontal layout the second circle is centred at (spacing.top,
                    // spacing.bottom) with radius spacing.depth; vertical layout swaps the two
                    // centre coordinates, so top becomes y.
                    if (renderConfig.orientation() == horizontal) {
                        canvas.drawCircle(spacing.top, spacing.bottom, spacing.depth, (Paint) this.paint);
                    } else {
                        canvas.drawCircle(spacing.bottom, spacing.top, spacing.depth, (Paint) this.paint);
                    }
                }
                return;
            default:
                if (point instanceof SingleOffset) {
                    int offset = ((SingleOffset) point).offset;
                    RenderConfig renderConfig = (RenderConfig) configObject;
                    int fillColor = renderConfig.fillColor;
                    int strokeColor = renderConfig.strokeColor;
                    int radius = renderConfig.radius;
                    ((Paint) this.paint).setColor(fillColor);
                    float x = cx;
                    float y = cy;
                    float circleRadius = radius;
                    canvas.drawCircle(x, y, circleRadius, (Paint) this.paint);
                    ((Paint) this.paint).setColor(strokeColor);
                    // The second circle reuses the config radius and moves only along the
                    // orientation axis: horizontal with cx 10, cy 20 and offset 50 centres it at
                    // (50, 20), while vertical centres it at (10, 50).
                    if (renderConfig.orientation() == horizontal) {
                        canvas.drawCircle(offset, y, circleRadius, (Paint) this.paint);
                    } else {
                        canvas.drawCircle(x, offset, circleRadius, (Paint) this.paint);
                    }
                }
                return;
        }
    }

    public final void drawRange(Canvas canvas, DataPoint point, int index, int cx, int cy) {
        int mode = this.mode;
        Object configObject = config;
        switch (mode) {
            case 0:
                if (point instanceof BaseInsets) {
                    BaseInsets insets = (BaseInsets) point;
                    RenderConfig renderConfig = (RenderConfig) configObject;
                    float radius = renderConfig.radius;
                    int color = renderConfig.strokeColor;
                    int first = renderConfig.firstIndex;
                    int second = renderConfig.secondIndex;
                    int third = renderConfig.thirdIndex;
                    // Colour starts as strokeColor and changes only for matching indices. When not
                    // reversed, first takes insets.left and third takes insets.right; when
                    // reversed, second takes left and first takes right. Example: not reversed
                    // with first 0 and third 2, index 1 keeps strokeColor. If two indices are
                    // equal, the earlier test wins.
                    if (renderConfig.reversed) {
                        if (index == second) {
                            color = insets.left;
                        } else if (index == first) {
                            color = insets.right;
                        }
                    } else if (index == first) {
                        color = insets.left;
                    } else if (index == third) {
                        color = insets.right;
                    }
                    ((Paint) this.paint).setColor(color);
                    canvas.drawCircle(cx, cy, radius, (Paint) this.paint);
                }
                return;
            // Modes 2 and 3 run identical code: the same index rules as mode 0, except that the
            // matching branch also replaces the config radius with insets.top (paired with left)
            // or insets.bottom (paired with right).
            case 2:
                if (point instanceof PaddedInsets) {
                    PaddedInsets insets = (PaddedInsets) point;
                    RenderConfig renderConfig = (RenderConfig) configObject;
                    float radius = renderConfig.radius;
                    int color = renderConfig.strokeColor;
                    int first = renderConfig.firstIndex;
                    int second = renderConfig.secondIndex;
                    int third = renderConfig.thirdIndex;
                    if (renderConfig.reversed) {
                        if (index == second) {
                            radius = insets.top;
                            color = insets.left;
                        } else if (index == first) {
                            radius = insets.bottom;
                            color = insets.right;
                        }
                    } else if (index == first) {
                        radius = insets.top;
                        color = insets.left;
                    } else if (index == third) {
                        radius = insets.bottom;
                        color = insets.right;
                    }
                    ((Paint) this.paint).setColor(color);
                    canvas.drawCircle(cx, cy, radius, (Paint) this.paint);
                }
                return;
            case 3:
                if (point instanceof PaddedInsets) {
                    PaddedInsets insets = (PaddedInsets) point;
                    RenderConfig renderConfig = (RenderConfig) configObject;
                    float radius = renderConfig.radius;
                    int color = renderConfig.strokeColor;
                    int first = renderConfig.firstIndex;
                    int second = renderConfig.secondIndex;
                    int third = renderConfig.thirdIndex;
                    if (renderConfig.reversed) {
                        if (index == second) {
                            radius = insets.top;
                            color = insets.left;
                        } else if (index == first) {
                            radius = insets.bottom;
                            color = insets.right;
                        }
                    } else if (index == first) {
                        radius = insets.top;
                        color = insets.left;
                    } else if (index == third) {
                        radius = insets.bottom;
                        color = insets.right;
                    }
                    ((Paint) this.paint).setColor(color);
                    canvas.drawCircle(cx, cy, radius, (Paint) this.paint);
                }
                return;
            default:
                if (point instanceof PairOffset) {
                    PairOffset pairOffset = (PairOffset) point;
                    RenderConfig renderConfig = (RenderConfig) configObject;
                    int color = renderConfig.strokeColor;
                    int fillColor = renderConfig.fillColor;
                    int radius = renderConfig.radius;
                    int first = renderConfig.firstIndex;
                    int second = renderConfig.secondIndex;
                    int third = renderConfig.thirdIndex;
                    int coordinate = pairOffset.x;
                    // Only the end index keeps strokeColor and the x coordinate; that is second
                    // when reversed and third otherwise. Every other index uses fillColor, and the
                    // first index switches to pairOffset.y. Example: not reversed, first 0, third
                    // 2: index 0 uses y and index 1 uses x, both in fillColor.
                    if (renderConfig.reversed) {
                        if (index != second) {
                            if (index == first) {
                                coordinate = pairOffset.y;
                            }
                            color = fillColor;
                        }
                    } else if (index != third) {
                        if (index == first) {
                            coordinate = pairOffset.y;
                        }
                        color = fillColor;
                    }
                    ((Paint) this.paint).setColor(color);
                    // The chosen coordinate sets x in horizontal layout and y in vertical layout,
                    // with the other axis taken from cy or cx.
                    if (renderConfig.orientation() == Orientation.HORIZONTAL) {
                        canvas.drawCircle(coordinate, cy, radius, (Paint) this.paint);
                    } else {
                        canvas.drawCircle(cx, coordinate, radius, (Paint) this.paint);
                    }
                }
                return;
        }
    }
}
