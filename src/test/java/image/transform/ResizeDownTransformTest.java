/*
 * Runs ResizeDownTransform and CircleTransform on blank ARGB_8888 bitmaps under Robolectric. It
 * checks output sizes, that the same instance comes back when no resizing is needed, and the
 * transform's key.
 */
package image.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResizeDownTransformTest {

    private static Bitmap bitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void theShorterSideComesDownToTheTargetKeepingTheShape() {
        ResizeDownTransform transform = new ResizeDownTransform(100);
        // The short side 200 goes to 100, a factor of 0.5, so 400 × 200 becomes 200 × 100.
        Bitmap wide = transform.transform(bitmap(400, 200));
        assertEquals(200, wide.getWidth());
        assertEquals(100, wide.getHeight());
        // The short side 150 goes to 100, a factor of 2/3, so 150 × 300 becomes 100 × 200.
        Bitmap tall = transform.transform(bitmap(150, 300));
        assertEquals(100, tall.getWidth());
        assertEquals(200, tall.getHeight());
        // an image already within the target on both sides is kept as it is
        Bitmap small = bitmap(80, 100);
        // assertSame requires the very same instance back, not a copy.
        assertSame(small, transform.transform(small));
        // a long strip whose short side is within the target is not blown up
        Bitmap strip = bitmap(400, 50);
        assertSame(strip, transform.transform(strip));
        // The key includes the target size, so transforms with different targets give different
        // keys.
        assertEquals("ResizeDownTransform: 100", transform.key());
    }

    @Test
    public void theCircleIsCutFromTheCentredSquare() {
        // The side of the centred square is the shorter input side, so 300 × 120 gives 120 × 120.
        Bitmap circle = new CircleTransform().transform(bitmap(300, 120));
        assertEquals(120, circle.getWidth());
        assertEquals(120, circle.getHeight());
    }
}
