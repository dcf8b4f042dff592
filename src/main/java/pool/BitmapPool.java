package pool;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

/**
 * Keeps page bitmaps that are no longer shown, so the next page can be drawn into one of them
 * instead of a new allocation. It holds at most {@code maxSize} bitmaps; one put beyond that is
 * dropped. {@code offscreenPages} is how many pages the pager keeps on each side of the shown
 * one, which with the shown page is what is in use at a time.
 */
public final class BitmapPool {
    public final int maxSize;
    public final int offscreenPages;
    private final ArrayDeque<Bitmap> bitmaps = new ArrayDeque<>();

    public BitmapPool(int maxSize, int offscreenPages) {
        this.maxSize = maxSize;
        this.offscreenPages = offscreenPages;
    }

    /** A pooled bitmap, or null when the pool is empty. */
    public synchronized Bitmap get() {
        return bitmaps.pollFirst();
    }

    public synchronized void put(Bitmap bitmap) {
        if (bitmaps.size() < maxSize) {
            bitmaps.addLast(bitmap);
        }
    }
}
