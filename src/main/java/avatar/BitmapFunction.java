package avatar;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

/**
 * Ends an avatar step with its bitmap. Kind 17 (the avatar upload): whatever the request
 * answered, the result is the uploaded bitmap, which the picker then shows and announces.
 */
public final class BitmapFunction implements Function1<Object, Bitmap> {
    public final int kind;
    public final Bitmap bitmap;

    public BitmapFunction(int kind, Bitmap bitmap) {
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap invoke(Object answer) {
        if (kind == 17) {
            return bitmap;
        }
        throw new IllegalStateException("No bitmap function of kind " + kind);
    }
}
