package imaging;

import com.squareup.picasso.Transformation;

/** A transformation applied to an image as it loads (Picasso's Transformation). */
public interface ImageTransform extends Transformation {
}
