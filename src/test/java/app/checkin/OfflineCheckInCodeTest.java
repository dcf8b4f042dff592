/*
 * Walks the check-in code card from guest to signed-in user through the UI. Then it reads the QR
 * bitmap in the dialog back with ZXing and compares its text with the user id the server holds.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.Driver;
import start.HostInstrumentation;

/**
 * The home's check-in code card: a guest is asked to sign in; signed in, it opens the code dialog
 * whose QR holds the offline check-in prefix and the user's id.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCheckInCodeTest {

    @Test
    public void theCardShowsTheSignedInUsersCode() throws Exception {
        Driver app = Driver.launch();
        // Skipping sign-in reaches home as a guest, where the card asks for sign-in instead of
        // showing a code.
        app.tap(R.id.skip);
        assertTrue(app.awaitScreen(MainActivity.class));
        app.tapText("Check-in code");
        assertTrue(app.shows("Sign in required"));
        app.tapText("Sign in");
        assertTrue(app.awaitScreen(WelcomeActivity.class));
        // The first tap opens the sign-in form; the second, after the fields are filled, submits
        // it.
        app.tap(R.id.signIn);
        app.type(R.id.credential, "ann@example.com");
        app.type(R.id.password, "Secret123");
        app.tap(R.id.signIn);
        assertTrue(app.awaitScreen(MainActivity.class));

        app.tapText("Check-in code");
        assertTrue(app.shows("Show this code to check in."));
        // The code dialog is the latest dialog shown.
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.codeImage);
        Bitmap image = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // ZXing's luminance source takes the bitmap as packed ARGB ints, one per pixel in row
        // order, which getPixels fills using a stride equal to the width.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The expected text is the fixed prefix followed by the server's id for the user.
        assertEquals("OFFLINE:" + HostInstrumentation.server().userIdOf("ann@example.com"), text);
    }
}
