package app.debugconfig;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.Arrays;

/**
 * Loads an image from a URL into a view with Picasso.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * fit sizes the image to the view (cropped to fill it with centerCrop, else shown whole);
     * sizePx instead sizes it to a square of that many pixels. The placeholder shows while loading,
     * the error drawable when loading fails. Each set bit of defaults (bit 1 for fit, up to bit 8
     * for the transformations) takes that argument's default instead of the value passed.
     */
    public static void loadImage(ImageView view, String url, boolean fit, boolean centerCrop, Drawable placeholder,
                                 Drawable error, Integer sizePx, Callback callback, boolean noFade,
                                 Transformation[] transformations, int defaults) {
        if ((defaults & 2) != 0) {
            fit = false;
        }
        if ((defaults & 4) != 0) {
            centerCrop = false;
        }
        if ((defaults & 8) != 0) {
            placeholder = null;
        }
        if ((defaults & 16) != 0) {
            error = null;
        }
        if ((defaults & 32) != 0) {
            sizePx = null;
        }
        if ((defaults & 64) != 0) {
            callback = null;
        }
        if ((defaults & 128) != 0) {
            noFade = false;
        }
        if ((defaults & 256) != 0 || transformations == null) {
            transformations = new Transformation[0];
        }
        RequestCreator request = Picasso.get().load(url);
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        if (error != null) {
            request.error(error);
        }
        if (sizePx != null) {
            request.resize(sizePx, sizePx).centerInside();
        } else if (fit) {
            request.fit();
            if (centerCrop) {
                request.centerCrop();
            } else {
                request.centerInside();
            }
        }
        if (noFade) {
            request.noFade();
        }
        if (transformations.length > 0) {
            request.transform(Arrays.asList(transformations));
        }
        request.into(view, callback);
    }

    public static void checkParameter(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    public static void throwUninitialized(String text) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(text);
    }

    public static void checkExpression(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }
}
