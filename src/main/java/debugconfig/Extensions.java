package debugconfig;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import image.transform.ResizeDownTransform;

/** Loads images into image views with Picasso. */
public final class Extensions {

    private Extensions() {
    }

    /**
     * Loads url into view. A set bit i of mask means the i-th option after the view keeps its
     * default: cross-fade on, no rounded corners, no placeholder or error drawable, no callback, no
     * size limit, no centre crop and no further transformations. A blank url shows the
     * placeholder and loads nothing. sizePx scales the image down so its sides fit that size.
     */
    public static void loadImage(ImageView view, String url, boolean crossFade, boolean roundCorners,
                                 Drawable placeholder, Drawable error, Callback callback, Integer sizePx,
                                 boolean centerCrop, Transformation[] transformations, int mask) {
        if ((mask & 2) != 0) crossFade = true;
        if ((mask & 4) != 0) roundCorners = false;
        if ((mask & 8) != 0) placeholder = null;
        if ((mask & 16) != 0) error = null;
        if ((mask & 32) != 0) callback = null;
        if ((mask & 64) != 0) sizePx = null;
        if ((mask & 128) != 0) centerCrop = false;
        if ((mask & 256) != 0 || transformations == null) transformations = new Transformation[0];
        Picasso picasso = Picasso.get();
        picasso.cancelRequest(view);
        if (url == null || url.trim().isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        RequestCreator request = picasso.load(url);
        if (!crossFade) {
            request.noFade();
        }
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        if (error != null) {
            request.error(error);
        }
        List<Transformation> all = new ArrayList<>();
        if (sizePx != null) {
            all.add(new ResizeDownTransform(sizePx));
        }
        all.addAll(Arrays.asList(transformations));
        if (roundCorners) {
            all.add(new RoundCorners(view.getResources().getDisplayMetrics().density * 8f));
        }
        if (!all.isEmpty()) {
            request.transform(all);
        }
        if (centerCrop) {
            request.fit().centerCrop();
        }
        request.into(view, callback);
    }

    /** Rounds the corners of the image by the given radius in pixels. */
    private static final class RoundCorners implements Transformation {
        private final float radius;

        RoundCorners(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            return "RoundCorners(" + radius + ")";
        }
    }
}
