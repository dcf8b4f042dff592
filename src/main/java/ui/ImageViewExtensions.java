/*
 * A static forwarder: loadUrl passes all eleven arguments, in the same order, to
 * Extensions.loadImage, which does the loading.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Transformation;

import debugconfig.Extensions;

/** Loading an image url into an image view, as {@link Extensions#loadImage} does. */
public final class ImageViewExtensions {

    private ImageViewExtensions() {
    }

    public static void loadUrl(ImageView view, String url, boolean crossFade, boolean roundCorners, Drawable placeholder,
                               Drawable error, Callback callback, Integer sizePx, boolean centerCrop,
                               Transformation[] transformations, int mask) {
        // Nothing is checked or defaulted here; nulls for url, drawables, callback or size reach
        // loadImage as given.
        Extensions.loadImage(view, url, crossFade, roundCorners, placeholder, error, callback, sizePx, centerCrop,
                transformations, mask);
    }
}
