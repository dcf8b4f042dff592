/*
 * Base renderer that keeps a mode-dependent helper object and draws a point as a filled circle
 * plus a stroke-coloured rounded bar covering the point's start-to-end range. The constructor
 * decides what fillObject holds, and draw requires that object to be a RectF.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import config.Orientation;
import config.RenderConfig;
import data.DataPoint;
import app.layout.metrics.BaseOffset;
import render.BaseRenderer;

public class ShapeRenderer extends BaseRenderer {
    /** A stroke paint, or the rectangle reused for drawing when mode is 2. */
    public final Object fillObject;

    public ShapeRenderer(Paint paint, RenderConfig config, int mode) {
        super(paint, config);
        // Mode 1 gives an anti-aliased stroke paint with default width, mode 2 a RectF, and any
        // other mode a stroke paint using config.strokeWidth.
        if (mode == 1) {
            Paint strokePaint = new Paint();
            this.fillObject = strokePaint;
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAntiAlias(true);
        } else if (mode == 2) {
            this.fillObject = new RectF();
        } else {
            Paint strokePaint = new Paint();
            this.fillObject = strokePaint;
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAntiAlias(true);
            strokePaint.setStrokeWidth(config.strokeWidth);
        }
    }

    public void draw(Canvas canvas, DataPoint point, int cx, int cy) {
        if (!(point instanceof BaseOffset)) {
            return;
        }
        BaseOffset baseOffset = (BaseOffset) point;
        int start = baseOffset.start;
        int end = baseOffset.end;
        RenderConfig renderConfig = (RenderConfig) config;
        int radius = renderConfig.radius;
        int fillColor = renderConfig.fillColor;
        int strokeColor = renderConfig.strokeColor;
        // The cast succeeds only when the renderer was built with mode 2; with any other mode
        // fillObject holds a Paint, and the cast throws ClassCastException.
        RectF rect = (RectF) this.fillObject;
        // The bar is 2 × radius thick and centred on the point. Example: horizontal with start 10,
        // end 90, cy 50 and radius 4 gives left 10, top 46, right 90, bottom 54.
        if (renderConfig.orientation() == Orientation.HORIZONTAL) {
            rect.left = start;
            rect.right = end;
            rect.top = cy - radius;
            rect.bottom = cy + radius;
        } else {
            rect.left = cx - radius;
            rect.right = cx + radius;
            rect.top = start;
            rect.bottom = end;
        }
        ((Paint) this.paint).setColor(fillColor);
        canvas.drawCircle(cx, cy, radius, (Paint) this.paint);
        ((Paint) this.paint).setColor(strokeColor);
        canvas.drawRoundRect(rect, radius, radius, (Paint) this.paint);
    }
}
