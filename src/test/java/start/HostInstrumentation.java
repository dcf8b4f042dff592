package start;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import apicore.ApiConfig;
import app.dialog.MessageDialogFragment;
import app.debugconfig.field.DebugConfigStore;
import app.localization.LocalizedText;
import app.network.ApiClient;
import features.FeatureRegistry;
import standin.StandInServer;
import strings.PreloadedStrings;

/**
 * How Robolectric, the app's host here, starts the app for the start command and the tests.
 * Before the application's onCreate it does what the system and the test machine do first: it
 * creates the content providers the manifest declares (Firebase's init provider among them; a
 * device runs them before onCreate, Robolectric does not), and it points the app's backend
 * settings at the stand-in server, which it starts once per test run and brings back to its seed
 * for each test.
 */
@Implements(Instrumentation.class)
public class HostInstrumentation extends ShadowInstrumentation {
    static StandInServer server;
    /** An exception no code of the app caught: on a device it would end the app. */
    public static volatile Throwable crash;

    /** The stand-in server, started on first use. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer();
                server.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException("The stand-in server did not start", e);
            }
        }
        return server;
    }

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        // Each test's application starts as a new process would: with the app's static singletons
        // unset, and against the server's seeded state.
        ApiClient.instance = null;
        LocalizedText.initialized = false;
        LocalizedText.storage = null;
        unset(com.squareup.picasso.Picasso.class, "singleton");
        MessageDialogFragment.openDialogs.clear();
        // androidx.startup runs its initializers once a process, and the process lifecycle counts
        // the screens of its process: both start again from nothing.
        unset(androidx.startup.AppInitializer.class, "sInstance");
        resetProcessLifecycle();
        // The debug menu's overrides last as long as the process.
        DebugConfigStore.overrides.clear();
        FeatureRegistry.overrides.clear();
        PreloadedStrings.overrides.clear();
        try {
            server().reset();
            crash = null;
            // Crashlytics hands an uncaught exception on to this handler, as it does on a device.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                e.printStackTrace();
                crash = e;
            });
        } catch (java.io.IOException e) {
            throw new IllegalStateException("The stand-in server's seed did not load", e);
        }
        String url = server().baseUrl();
        System.setProperty(ApiConfig.API_URL_SETTING, url);
        System.setProperty(ApiConfig.VERSIONING_URL_SETTING, url);
        System.setProperty(ApiConfig.MEDIA_URL_SETTING, url);
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    @SuppressWarnings("unchecked")
                    Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
                    Robolectric.buildContentProvider(type).create(provider);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        app.onCreate();
    }

    static void resetProcessLifecycle() {
        Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        try {
            set(owner, "startedCounter", 0);
            set(owner, "resumedCounter", 0);
            set(owner, "pauseSent", true);
            set(owner, "stopSent", true);
            set(owner, "handler", null);
            set(owner, "registry", new androidx.lifecycle.LifecycleRegistry((androidx.lifecycle.LifecycleOwner) owner));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    static void unset(Class<?> type, String staticField) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
