/*
 * Draws a point as a filled circle plus a stroke-coloured rounded bar that runs from the point's
 * start to its end along the chart's orientation axis.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import config.Orientation;
import config.RenderConfig;
import data.DataPoint;
import app.layout.metrics.LayeredOffset;

public final class RoundRectRenderer extends ShapeRenderer {
    public RoundRectRenderer(Paint paint, RenderConfig config) {
        // Mode 2 makes the superclass store a RectF in fillObject, which draw casts and reuses.
        super(paint, config, 2);
    }

    @Override
    public final void draw(Canvas canvas, DataPoint point, int cx, int cy) {
        if (!(point instanceof LayeredOffset)) {
            return;
        }
        LayeredOffset layeredOffset = (LayeredOffset) point;
        int start = layeredOffset.start;
        int end = layeredOffset.end;
        // The bar's half-thickness is half the layer, rounded down: layer 5 gives 2, so a
        // horizontal bar spans cy - 2 to cy + 2.
        int lim = layeredOffset.layer / 2;
        RenderConfig renderConfig = (RenderConfig) config;
        int radius = renderConfig.radius;
        int fillColor = renderConfig.fillColor;
        int strokeColor = renderConfig.strokeColor;
        Object rect = this.fillObject;
        if (renderConfig.orientation() == Orientation.HORIZONTAL) {
            ((RectF) rect).left = start;
            ((RectF) rect).right = end;
            ((RectF) rect).top = cy - lim;
            ((RectF) rect).bottom = lim + cy;
        } else {
            ((RectF) rect).left = cx - lim;
            ((RectF) rect).right = lim + cx;
            ((RectF) rect).top = start;
            ((RectF) rect).bottom = end;
        }
        ((Paint) this.paint).setColor(fillColor);
        float cornerRadius = radius;
        canvas.drawCircle(cx, cy, cornerRadius, (Paint) this.paint);
        ((Paint) this.paint).setColor(strokeColor);
        // The same RectF is overwritten on every call, so its bounds hold only until the next
        // draw.
        canvas.drawRoundRect((RectF) rect, cornerRadius, cornerRadius, (Paint) this.paint);
    }
}
