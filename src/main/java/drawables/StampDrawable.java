/*
 * Wraps one drawable, passing bounds, alpha and colour filter on to it and drawing it under a
 * temporary canvas shift; a null one draws nothing and has no intrinsic size.
 */
package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A stamp image drawn shifted by translationX and translationY pixels, so a randomly placed stamp
 * can sit off-centre inside its view. Callers call invalidateSelf after changing the offsets.
 */
public final class StampDrawable extends Drawable {
    private final Drawable drawable;
    public float translationX;
    public float translationY;

    public StampDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        // Restoring to the saved count undoes the shift, so later drawing on the canvas is not
        // offset.
        int count = canvas.save();
        canvas.translate(translationX, translationY);
        drawable.draw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The wrapped drawable gets the same bounds; the offset applies only while drawing, moving
        // rather than resizing it.
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Translucent, since the shifted image can leave parts of the bounds uncovered.
        return android.graphics.PixelFormat.TRANSLUCENT;
    }
}
