package tasks;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Work on a bitmap, run off the main thread through Single.fromCallable. Kind 10 (the avatar
 * upload): the bitmap as a PNG, ready to send as a request body.
 */
public final class BitmapTask implements Callable<Object> {
    public final int kind;
    public final Bitmap bitmap;

    public BitmapTask(int kind, Bitmap bitmap) {
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 10: {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                return RequestBody.create(png.toByteArray(), MediaType.get("image/png"));
            }
            default:
                throw new IllegalStateException("No bitmap task of kind " + kind);
        }
    }
}
