package app.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A star for the stamp dialog's particle bursts: draws the wrapped drawable at iconWidth by
 * iconHeight from the top-left of its bounds, with its own colour filter.
 */
public final class StarDrawable extends Drawable {
    public final Drawable drawable;
    public int iconWidth;
    public int iconHeight;

    public StarDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.iconWidth = drawable.getIntrinsicWidth();
        this.iconHeight = drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        drawable.setBounds(bounds.left, bounds.top, bounds.left + iconWidth, bounds.top + iconHeight);
        drawable.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return iconWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return iconHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
