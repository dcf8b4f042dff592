package bannerlayout;

import android.view.View;

import moduletypes.BannerShape;
import moduletypes.BannerSize;

/**
 * The height of a banner for its width: a single banner is half as high as it is wide, a double
 * one as high as it is wide, a favourite's card 9/16 of its width and a favourite in a list a
 * third of it.
 */
public final class BannerMeasurer {
    private BannerMeasurer() {
    }

    /**
     * The exact height measure spec of a banner of the given width. The item control does not
     * change the height.
     */
    public static int measure(BannerShape shape, BannerSize size, Object itemControl, int width) {
        int height;
        switch (size) {
            case DOUBLE:
                height = width;
                break;
            case FAVOURITE:
                height = width * 9 / 16;
                break;
            case FAVOURITE_LISTING:
                height = width / 3;
                break;
            case SINGLE:
            default:
                height = width / 2;
                break;
        }
        return View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
    }
}
