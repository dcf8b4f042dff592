/*
 * readManifest runs once before the test. It pulls the application and launcher class names out of
 * the manifest text and fails the class if either cannot be loaded. start then builds the launcher
 * activity, follows at most five started activities through nextStartedActivity, and renders the
 * last one's decor view with writePng. Driver reuses launcher, readManifest, WAIT_MS and
 * nextStartedActivity, so these are static and shared.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): launches the manifest's launcher activity under Robolectric, the
 * way the launcher does, follows the activities it starts, prints which one is on screen and
 * writes target/start.png. Not a test of the suite: Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The path is relative, so it resolves against the working directory the tests run in.
     */
    static final File MANIFEST = new File("src/main/AndroidManifest.xml");
    /**
     * Both names are set by readManifest and are null when the pattern finds no match.
     * Driver.launch reads manifest only while launcher is still null.
     */
    static String application;
    static String launcher;

    @BeforeClass
    public static void readManifest() throws IOException {
        String xml = new String(Files.readAllBytes(MANIFEST.toPath()), StandardCharsets.UTF_8);
        // [^>]* keeps the match inside the opening tag, so only a name on the application tag
        // itself counts.
        Matcher app = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(xml);
        // The tempered part (?:(?!</activity>).)* stops at the end of the same activity element,
        // so the LAUNCHER category must belong to that activity. DOTALL lets the match cross
        // lines. The first such activity is the one taken.
        Matcher act = Pattern.compile(
                "<activity[^>]*android:name=\"([^\"]+)\"[^>]*>(?:(?!</activity>).)*android.intent.category.LAUNCHER",
                Pattern.DOTALL).matcher(xml);
        application = app.find() ? app.group(1) : null;
        launcher = act.find() ? act.group(1) : null;
        List<String> missing = new ArrayList<>();
        // A null name makes Class.forName throw NullPointerException. That is caught so it is
        // listed as "null" alongside names that fail to load.
        for (String name : new String[] {application, launcher}) {
            try {
                // Class.forName also initialises the class, so its static initialisers run here.
                Class.forName(name);
            } catch (ClassNotFoundException | NullPointerException e) {
                missing.add(String.valueOf(name));
            }
        }
        // The message is printed as well as passed to fail, so it shows in the console output.
        if (!missing.isEmpty()) {
            String message = "The app does not start yet: not built " + missing
                    + " (they or what they need are on build/not-yet-built.txt)";
            System.out.println(message);
            fail(message);
        }
    }

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launcher);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherClass, intent).setup();
        Activity onScreen = controller.get();
        // Follow the activities each one starts, as the system would bring them up.
        for (int hops = 0; hops < 5; hops++) {
            Intent next = nextStartedActivity(onScreen);
            // An intent with no component names no class to build, so following stops there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextClass =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Each hop builds a fresh activity; the previous one is not paused or stopped.
            onScreen = Robolectric.buildActivity(nextClass, next).setup().get();
        }
        // Queued main-thread work runs before the screen is read and drawn.
        ShadowLooper.idleMainLooper();
        System.out.println("On screen: " + onScreen.getClass().getName());
        System.out.println("Server requests: " + HostInstrumentation.server().requestLog());
        View root = onScreen.getWindow().getDecorView();
        assertNotNull(root);
        File png = new File("target/start.png");
        writePng(root, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * The next activity the given one starts, once its background work (requests to the stand-in
     * server) has answered on the main thread; null if it starts none within the wait.
     */
    public static Intent nextStartedActivity(Activity activity) throws InterruptedException {
        // The deadline is WAIT_MS, 10 seconds, after the first poll starts.
        long until = System.currentTimeMillis() + WAIT_MS;
        do {
            // Driver.idle runs queued main-thread work and throws if the app has crashed, so a
            // crash ends the wait at once.
            Driver.idle();
            // getNextStartedActivity removes the intent it returns, so each start is seen once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Sleeping gives background threads time to post their answers before the next poll.
            Thread.sleep(50);
        } while (System.currentTimeMillis() < until);
        return null;
    }

    /**
     * This is the shared wait limit for the polling loops here and in Driver.
     */
    static final long WAIT_MS = 10000;

    public static void writePng(View root, File png) throws IOException {
        // A view that was never laid out has a zero size, which createBitmap rejects, so each side
        // is at least 1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Under the class's NATIVE graphics mode, drawing onto this canvas produces real pixels.
        root.draw(new Canvas(bitmap));
        // The parent directory is created if it is missing; the result of mkdirs is not checked.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
