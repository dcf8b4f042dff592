package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app from the start as a user does: launches the launcher activity, brings up each
 * activity the one on screen starts, and taps or types on views, letting the stand-in server's
 * answers come back to the main thread.
 */
public final class Driver {
    public Activity onScreen;

    /** Launches the manifest's launcher activity and brings up the screen it routes to. */
    public static Driver launch() throws Exception {
        if (AppStart.launcher == null) {
            AppStart.readManifest();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), AppStart.launcher);
        Driver driver = new Driver();
        Class<? extends Activity> launcher = activityClass(AppStart.launcher);
        driver.onScreen = Robolectric.buildActivity(launcher, intent).setup().get();
        // The launcher routes on once the server has answered its start-up requests.
        long until = System.currentTimeMillis() + AppStart.WAIT_MS;
        while (launcher.isInstance(driver.followNow()) && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        return driver;
    }

    /**
     * Launches the app and signs in from the welcome screen as a user does; the home screen is
     * on screen after.
     */
    public static Driver signIn(String credential, String password) throws Exception {
        Driver driver = launch();
        driver.tap(com.elnono.tenants.itsu.R.id.signIn);
        driver.type(com.elnono.tenants.itsu.R.id.credential, credential);
        driver.type(com.elnono.tenants.itsu.R.id.password, password);
        driver.tap(com.elnono.tenants.itsu.R.id.signIn);
        if (!driver.awaitScreen(com.elnono.tenants.tenantname.features.main.MainActivity.class)) {
            throw new AssertionError("Signing in as " + credential + " did not reach the home screen");
        }
        return driver;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    /**
     * Brings up the activities the one on screen has started, as the system would, waiting for
     * each one's background work to start the next; returns the one on screen.
     */
    public Activity follow() throws Exception {
        for (Intent next; (next = AppStart.nextStartedActivity(onScreen)) != null && next.getComponent() != null; ) {
            onScreen = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();
        }
        return onScreen;
    }

    /** Brings up what the one on screen has started so far, without waiting. */
    public Activity followNow() throws Exception {
        idle();
        for (Intent next; (next = shadowOf(onScreen).getNextStartedActivity()) != null && next.getComponent() != null; ) {
            onScreen = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();
            idle();
        }
        return onScreen;
    }

    /** Waits until an activity of this class is on screen, following the ones started meanwhile. */
    public boolean awaitScreen(Class<? extends Activity> screen) throws Exception {
        long until = System.currentTimeMillis() + AppStart.WAIT_MS;
        do {
            if (screen.isInstance(followNow())) {
                return true;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < until);
        return false;
    }

    /** Taps the view with this id on screen, then follows what it starts. */
    public Driver tap(int id) throws Exception {
        View view = view(id);
        if (view == null) {
            throw new AssertionError("No view " + name(id) + " on " + onScreen.getClass().getSimpleName());
        }
        view.performClick();
        followNow();
        return this;
    }

    /**
     * Presses and releases the view with this id as a finger does (for views that act on touches
     * rather than clicks), then follows what it starts.
     */
    public Driver press(int id) throws Exception {
        View view = view(id);
        if (view == null) {
            throw new AssertionError("No view " + name(id) + " on " + onScreen.getClass().getSimpleName());
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0));
        followNow();
        return this;
    }

    /** Taps the view that shows this text, then follows what it starts. */
    public Driver tapText(String text) throws Exception {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" on " + onScreen.getClass().getSimpleName());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        followNow();
        return this;
    }

    /** Types into the text field with this id. */
    public Driver type(int id, String text) {
        ((TextView) view(id)).setText(text);
        idle();
        return this;
    }

    /** The view with this id, in the dialogs showing (the latest first), then on screen. */
    public View view(int id) {
        idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return onScreen.findViewById(id);
    }

    public boolean shows(String text) {
        return find(text) != null;
    }

    /** The view showing this text, swiping through the pages of carousels as a user would. */
    public View find(String text) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View view = withText(dialog.getWindow().getDecorView(), text);
            if (view != null) {
                return view;
            }
        }
        View root = onScreen.getWindow().getDecorView();
        View view = withText(root, text);
        List<ViewPager> pagers = new ArrayList<>();
        collect(root, ViewPager.class, pagers);
        for (ViewPager pager : pagers) {
            for (int page = 0; view == null && pager.getAdapter() != null && page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                idle();
                view = withText(root, text);
            }
        }
        return view;
    }

    public static <T> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Waits until the condition holds, idling the main looper; false if it never does. */
    public boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + AppStart.WAIT_MS;
        do {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < until);
        return false;
    }

    /**
     * As waitUntil, with the app's clock running on meanwhile, so the work the app puts off (a
     * search that waits for the typing to pause) comes due.
     */
    public boolean waitUntilLater(BooleanSupplier condition) throws InterruptedException {
        return waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Presses the back button, then follows what it starts. */
    public Driver back() throws Exception {
        onScreen.onBackPressed();
        followNow();
        return this;
    }

    /** Runs what the main thread has queued; an exception no code of the app caught fails the test. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
        if (HostInstrumentation.crash != null) {
            throw new AssertionError("The app crashed", HostInstrumentation.crash);
        }
    }

    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String name(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return Integer.toHexString(id);
        }
    }

    static boolean started(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity() != null;
    }
}
