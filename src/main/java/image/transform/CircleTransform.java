/*
 * Picasso transformation that crops a bitmap to its centered square and paints that square through
 * a shader into a new bitmap of the same size as an anti-aliased circle, recycling the
 * intermediate bitmaps.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;
import app.debugconfig.m_2;

public final class CircleTransform implements Transformation {
    @Override
    public final String key() {
        return "circle";
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        m_2.t(source, "source");
        int size = Math.min(source.getWidth(), source.getHeight());
        // The offsets center the crop, so a 300x200 source gives size 200, cut from x 50 and y 0.
        Bitmap squaredBitmap = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        m_2.s(squaredBitmap, "createBitmap(...)");
        // read before the source may be recycled
        Bitmap.Config config = source.getConfig();
        // createBitmap may return source itself when the crop spans the whole bitmap, which is why
        // recycling source is conditional here.
        if (!m_2.f(squaredBitmap, source)) {
            source.recycle();
        }
        Bitmap circleBitmap = Bitmap.createBitmap(size, size, config);
        m_2.s(circleBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2.0f;
        canvas.drawCircle(r, r, r, paint);
        squaredBitmap.recycle();
        return circleBitmap;
    }
}
