/*
 * Text view that draws its own text, fitted tightly to the glyph bounds rather than the usual line
 * box. A private TextPaint mirrors the view's colour, size and typeface through the overridden
 * setters. measureTextBounds fills textBounds from that paint for the current text. onMeasure
 * sizes the view from those bounds, and onDraw shifts the text so the bounds' top-left lands at
 * the view origin.
 */
package app.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import checks.RuntimeChecks;

public final class MeasuredTextView extends AppCompatTextView {
    /**
     * All drawing and measuring use this paint, not the view's own, so it must track every
     * text-style setter below.
     */
    public final TextPaint paint = new TextPaint();

    /**
     * Reused for every measure and draw, and rewritten each time measureTextBounds runs.
     */
    public final Rect textBounds = new Rect();


    public MeasuredTextView(Context context) {
        super(context, null);
        // Turning off font padding keeps the superclass's text metrics closer to the tight bounds
        // used here.
        setIncludeFontPadding(false);
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(getTextSize());
        this.paint.setColor(getCurrentTextColor());

        this.paint.setTypeface(getTypeface());
    }

    public final String measureTextBounds() {
        String str = getText().toString();

        Paint paint = this.paint;

        if (paint != null) {
            // Bounds are relative to the baseline: top is negative for glyphs above it, and left
            // can be non-zero for glyph bearing.
            paint.getTextBounds(str, 0, str.length(), this.textBounds);
        }

        if (str.length() == 0) {
            Rect rect = this.textBounds;

            if (rect != null) {
                // Empty text is forced to zero width, so onMeasure reports width 0.
                rect.right = rect != null ? rect.left : 0;
            }
        }

        return str;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        RuntimeChecks.checkParameterNotNull(canvas, "canvas");
        Paint paint = this.paint;

        if (paint != null) {
            Rect rect = this.textBounds;

            if (rect != null) {
                String str = measureTextBounds();

                int n = rect.left;

                int n2 = rect.bottom;

                // Moves the bounds so top-left is at zero and bottom becomes the glyph height,
                // while n and n2 keep the old left and bottom.
                rect.offset(-n, -rect.top);

                // The baseline ends up at minus the old top: with left 2, top -30 and bottom 8,
                // the text is drawn at x -2 with baseline y 30, so the glyph top touches y 0.
                canvas.drawText(str, -n, rect.bottom - n2, paint);
            }
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureTextBounds();
        final Rect r;
        final int y = ((r = this.textBounds) != null) ? r.width() : (this.getPaddingRight() + this.getPaddingLeft() + 1);
        // Width is the glyph width and height is the ascent above the baseline plus 5 px; for a
        // top of -30 the view is 35 px tall.
        this.setMeasuredDimension(y, -((r != null) ? r.top : 0) + 5);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        Paint paint = this.paint;

        // If a superclass constructor calls one of these setters, paint is still null at that
        // point, which is why each setter checks for null.
        if (paint != null) {
            paint.setColor(color);
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        Paint paint = this.paint;

        if (paint != null) {
            paint.setTextSize(getTextSize());
        }
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
        Paint paint = this.paint;

        if (paint != null) {
            paint.setTypeface(tf);
        }

        // Letter spacing depends on the width of "11": at 40 px spacing becomes (30 - 40) / 100 =
        // -0.1 em, tightening the text, and at 30 px or less it is reset to 0.
        float measureWidth = this.paint != null ? this.paint.measureText("11") : 0.0f;

        if (measureWidth > 30.0f) {
            Paint paint2 = this.paint;

            if (paint2 != null) {
                paint2.setLetterSpacing((30.0f - measureWidth) / 100.0f);
            }
        } else {
            Paint paint3 = this.paint;

            if (paint3 != null) {
                paint3.setLetterSpacing(0.0f);
            }
        }
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        RuntimeChecks.checkParameterNotNull(colors, "colors");
        super.setTextColor(colors);
        Paint paint = this.paint;

        if (paint != null) {
            // Only the default colour is copied, so state-specific colours from the list do not
            // affect the drawn text.
            paint.setColor(colors.getDefaultColor());
        }
    }

    @Override
    public final void setTextSize(int n, float n2) {
        super.setTextSize(n, n2);
        Paint paint = this.paint;

        if (paint != null) {
            // Converts the unit and value to pixels before setting them, so 16 sp at a scaled
            // density of 2 gives the paint 32 px.
            paint.setTextSize(TypedValue.applyDimension(n, n2, this.getContext().getResources().getDisplayMetrics()));
        }
    }
}
