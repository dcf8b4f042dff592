package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * Drives the app from the start as a user does: launches the launcher activity, brings up each
 * activity the one on screen starts, and taps or types on views, letting the stand-in server's
 * answers come back to the main thread.
 */
public final class Driver {
    public Activity onScreen;
    /** The lifecycles of the activities brought up, the one on screen last. */
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The last intent the app started that names no activity of its own (a chooser, a share). */
    public Intent handedOn;
    /** The answer the next screen started for a result gives (see answerNext); else cancelled. */
    private int nextResultCode = Activity.RESULT_CANCELED;
    private Intent nextResultData;

    /** Launches the manifest's launcher activity and brings up the screen it routes to. */
    public static Driver launch() throws Exception {
        if (AppStart.launcher == null) {
            AppStart.readManifest();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), AppStart.launcher);
        Driver driver = new Driver();
        Class<? extends Activity> launcher = activityClass(AppStart.launcher);
        driver.onScreen = driver.bringUp(launcher, intent);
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

    /**
     * Puts the device beside this point: its GPS reports the fix (Robolectric's simulated
     * location), which the app learns through Android's LocationManager as on a device.
     */
    public static void placeDevice(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /**
     * Empties every preferences file of the app, as clearing its storage in the system settings
     * does: the next launch starts signed out.
     */
    public static void clearStorage() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String[] files = new java.io.File(app.getApplicationInfo().dataDir, "shared_prefs").list();
        for (String file : files == null ? new String[0] : files) {
            app.getSharedPreferences(file.replaceFirst("\\.xml$", ""), 0).edit().clear().commit();
        }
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
            onScreen = bringUp(activityClass(next.getComponent().getClassName()), next);
        }
        return onScreen;
    }

    /** Brings up what the one on screen has started so far, without waiting. */
    public Activity followNow() throws Exception {
        idle();
        for (Intent next; (next = shadowOf(onScreen).getNextStartedActivity()) != null; ) {
            // the same start, as Robolectric also lists it with its request code
            ShadowActivity.IntentForResult started = shadowOf(onScreen).getNextStartedActivityForResult();
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // the system's permission dialog: the test grants or answers it
                continue;
            }
            // a start in a new task (a notification's) hands back no result
            if (started != null && started.intent == next && started.requestCode >= 0
                    && (next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
                // A screen started for a result (a card entry, a camera, a picker) is a library's or
                // another app's: it answers as the test handed (answerNext), else as a user who
                // backs out of it.
                shadowOf(onScreen).receiveResult(next, nextResultCode, nextResultData);
                nextResultCode = Activity.RESULT_CANCELED;
                nextResultData = null;
                idle();
                continue;
            }
            if (next.getComponent() == null) {
                handedOn = next;
                break;
            }
            onScreen = bringUp(activityClass(next.getComponent().getClassName()), next);
            idle();
        }
        // A screen that has finished goes, and the one under it is on screen again, as the system does.
        for (int at; onScreen.isFinishing() && (at = indexOf(onScreen)) > 0; ) {
            ActivityController<? extends Activity> gone = screens.remove(at);
            gone.pause().stop().destroy();
            onScreen = screens.get(at - 1).get();
            idle();
        }
        return onScreen;
    }

    /**
     * What the next screen the app starts for a result answers with, as a test's own call: a card
     * entry that hands back a card, say. Without it that screen answers cancelled.
     */
    public Driver answerNext(int resultCode, Intent data) {
        nextResultCode = resultCode;
        nextResultData = data;
        return this;
    }

    private int indexOf(Activity screen) {
        for (int i = 0; i < screens.size(); i++) {
            if (screens.get(i).get() == screen) {
                return i;
            }
        }
        return -1;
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

    /**
     * Waits as a user looks before a tap: until the main thread has had nothing new to run for a
     * moment, so what the app finishes in the background (a list's new rows) is on screen first.
     */
    static void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + AppStart.WAIT_MS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 100 && System.currentTimeMillis() < until) {
            if (!ShadowLooper.shadowMainLooper().isIdle()) {
                idle();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(5);
        }
    }

    /** Taps the view with this id on screen, then follows what it starts. */
    public Driver tap(int id) throws Exception {
        settle();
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
        settle();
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

    /** Taps the view that shows this text once it shows, then follows what it starts. */
    public Driver tapText(String text) throws Exception {
        waitUntil(() -> find(text) != null);
        settle();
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

    Activity bringUp(Class<? extends Activity> type, Intent intent) {
        screens.add(Robolectric.buildActivity(type, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    /**
     * The user leaves the app (the home button): the app's screens pause and stop, and once the
     * lifecycle's grace period has passed the app counts as in the background.
     */
    public Driver leave() {
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get().isResumed()) {
                screen.pause().stop();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
        return this;
    }

    /** The user comes back to the app, to the screen they left. */
    public Driver comeBack() throws Exception {
        screens.get(screens.size() - 1).restart().resume();
        followNow();
        return this;
    }

    /** The notification the app has posted with this text, or null. */
    public static Notification notification(String text) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            if (text.contentEquals(posted.extras.getCharSequence(Notification.EXTRA_TEXT))
                    || text.contentEquals(posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT))) {
                return posted;
            }
        }
        return null;
    }

    /** Taps the app's notification that shows this text, then follows what it starts. */
    public Driver tapNotification(String text) throws Exception {
        Notification posted = notification(text);
        if (posted == null) {
            throw new AssertionError("No notification \"" + text + "\"");
        }
        posted.contentIntent.send();
        followNow();
        return this;
    }

    /** Presses back: on the dialog on top if one is showing (it closes), else on the screen. */
    public Driver back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            onScreen.onBackPressed();
        }
        followNow();
        return this;
    }

    /** Taps the link showing this text in a text view on screen, where a finger would land on it. */
    public Driver tapLink(String text) throws Exception {
        List<TextView> views = new ArrayList<>();
        collect(view(android.R.id.content), TextView.class, views);
        for (TextView view : views) {
            CharSequence shown = view.getText();
            int start = shown.toString().indexOf(text);
            if (start < 0 || !(shown instanceof Spanned)
                    || ((Spanned) shown).getSpans(start, start + text.length(), ClickableSpan.class).length == 0) {
                continue;
            }
            // The point of the line that the text view maps back into the link's text.
            Layout layout = view.getLayout();
            int line = layout.getLineForOffset(start);
            int across = (int) layout.getLineLeft(line);
            while (across < layout.getLineRight(line) && layout.getOffsetForHorizontal(line, across) != start + text.length() / 2) {
                across++;
            }
            float x = view.getTotalPaddingLeft() + across;
            float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            followNow();
            return this;
        }
        throw new AssertionError("No link \"" + text + "\" on " + onScreen.getClass().getSimpleName());
    }

    /**
     * Plays the part of the web view on screen, which Robolectric does not run: it asks for the
     * address the page loaded and, as a web view does with an answer it cannot show (a PDF, say),
     * hands it to the page's download listener; then follows what that starts.
     */
    public Driver webViewLoads() throws Exception {
        List<WebView> views = new ArrayList<>();
        collect(view(android.R.id.content), WebView.class, views);
        ShadowWebView web = shadowOf(views.get(0));
        String url = web.getLastLoadedUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String type = connection.getContentType();
        long length = connection.getContentLengthLong();
        String disposition = connection.getHeaderField("Content-Disposition");
        connection.disconnect();
        String mimetype = type == null ? "" : type.split(";")[0].trim();
        if (!mimetype.equals("text/html") && web.getDownloadListener() != null) {
            web.getDownloadListener().onDownloadStart(url, views.get(0).getSettings().getUserAgentString(), disposition, mimetype, length);
        }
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

    /** Whether a text on screen holds this part (a paragraph of a longer page, say). */
    public boolean showsPart(String part) {
        List<TextView> views = new ArrayList<>();
        collect(view(android.R.id.content), TextView.class, views);
        for (TextView view : views) {
            if (view.isShown() && view.getText().toString().contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The view showing this text, swiping through the pages of carousels as a user would. */
    public View find(String text) {
        idle();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? scrollingFor(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (view != null) {
                return view;
            }
        }
        View root = onScreen.getWindow().getDecorView();
        View view = scrollingFor(root, text);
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

    /** The texts on screen and in the dialogs shown, for a failing assertion's message. */
    public String describe() {
        idle();
        StringBuilder texts = new StringBuilder(onScreen.getClass().getSimpleName()).append(':');
        List<View> roots = new ArrayList<>();
        roots.add(onScreen.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        for (View root : roots) {
            List<TextView> views = new ArrayList<>();
            collect(root, TextView.class, views);
            for (TextView view : views) {
                if (view.isShown() && view.getText().length() > 0) {
                    texts.append(" \"").append(view.getText()).append('"');
                }
            }
        }
        return texts.toString();
    }

    /** The view with this text, scrolling each list through its rows as a user would. */
    static View scrollingFor(View root, String text) {
        View view = withText(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            for (int row = 0; view == null && list.getAdapter() != null && row < list.getAdapter().getItemCount(); row++) {
                list.scrollToPosition(row);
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

    /** Like waitUntil, following meanwhile the screens the app starts (as the system brings them up). */
    public boolean waitFollowing(BooleanSupplier condition) throws Exception {
        long until = System.currentTimeMillis() + AppStart.WAIT_MS;
        do {
            followNow();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < until);
        return false;
    }

    /** Runs what the main thread has queued; an exception no code of the app caught fails the test. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
        if (HostInstrumentation.crash != null) {
            throw new AssertionError("The app crashed", HostInstrumentation.crash);
        }
    }

    /** The shown view with this text: a button that says it before a title that does. */
    public static View withText(View view, String text) {
        List<View> found = new ArrayList<>();
        withText(view, text, found);
        for (View match : found) {
            if (match.isClickable()) {
                return match;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    static void withText(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                withText(group.getChildAt(i), text, found);
            }
        }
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
