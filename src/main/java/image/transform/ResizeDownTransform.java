/*
 * Picasso transformation that scales a bitmap down so its shorter side equals targetSize while
 * keeping the aspect ratio, and returns it untouched when either side is already at most
 * targetSize.
 */
package image.transform;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;
import app.debugconfig.m_2;

public final class ResizeDownTransform implements Transformation {
    public final int targetSize;

    public ResizeDownTransform(int targetSize) {
        this.targetSize = targetSize;
    }

    @Override
    public final String key() {
        return "ResizeDownTransform: " + this.targetSize;
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        m_2.t(source, "source");
        int width = source.getWidth();
        int height = source.getHeight();
        int target = this.targetSize;
        if (height <= target || width <= target) {
            return source;
        }
        double aspectRatio = (double) height / width;
        Bitmap bitmap;
        if (aspectRatio == 1.0d) {
            bitmap = Bitmap.createScaledBitmap(source, this.targetSize, this.targetSize, true);
        } else if (aspectRatio < 1.0d) {
            int size = this.targetSize;
            bitmap = Bitmap.createScaledBitmap(source, (int) Math.ceil(size / aspectRatio), this.targetSize, true);
        } else {
            int size = this.targetSize;
            bitmap = Bitmap.createScaledBitmap(source, size, (int) Math.ceil(size * aspectRatio), true);
        }
        m_2.q(bitmap);
        // createScaledBitmap may return source itself, so recycling it is conditional.
        if (!m_2.f(source, bitmap)) {
            source.recycle();
        }
        return bitmap;
    }
}
