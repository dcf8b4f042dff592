/*
 * Paints an avatar placeholder into its bounds: a filled circle as large as the shorter side
 * allows, an optional stroked ring kept inside that circle, and the text sized from the radius.
 * The paints are set once in the constructor. Alpha and colour filter changes go to the paints
 * before a redraw is requested.
 */
package widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled circle with a person's initials centred on it and an optional ring around it, as the
 * placeholder of a user's avatar. Built by InitialsDrawableBuilder.
 */
public class InitialsDrawable extends Drawable {

    public static final int STABILITY = 0;

    public final String text;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int borderWidth;

    protected InitialsDrawable(int fillColor, String text, int textColor, int borderWidth, int borderColor) {
        // A null text becomes empty, so draw can test isEmpty and skip the letters instead of
        // failing.
        this.text = text == null ? "" : text;
        this.borderWidth = borderWidth;
        fillPaint.setColor(fillColor);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // For example, bounds of 100 by 80 give a radius of 40, so the circle fits the shorter
        // side.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        canvas.drawCircle(cx, cy, radius, fillPaint);
        if (borderWidth > 0) {
            // The stroke straddles its path, so pulling the path in by half the width keeps the
            // ring inside the circle: radius 40 and width 4 put the path at 38 and paint from 36
            // to 40.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
        if (!text.isEmpty()) {
            textPaint.setTextSize(radius * 0.8f);
            // The baseline is moved down by half the text height so the letters sit in the middle.
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, cx, baseline, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
