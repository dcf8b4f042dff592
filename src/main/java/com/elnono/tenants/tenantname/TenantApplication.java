/*
 * Runs once per process start and wires app-wide services in a fixed order. After a one-time fix
 * gated by a preference flag, it sets up analytics, session-recording masking and RxJava error
 * handling. It then starts an asynchronous localization load and sets the API user agent, base URL
 * and auth token. Next it starts the tab reminder load, hooks the check-in, order-tracking and
 * versioning observers to the process lifecycle, settles a persistent instance id and installs a
 * disk-cached Picasso singleton. The injected fields are read only after super.onCreate(), and the
 * first one found null stops the method through Checks.throwUninitialized.
 */
package com.elnono.tenants.tenantname;

import android.content.SharedPreferences;
import android.os.Build;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.lifecycle.ProcessLifecycleOwner;

import tasks.IndexedSingle;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import app.localization.LocalizationLoadAction;
import app.localization.LocalizationStorage;
import app.localization.LocalizedText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PaymentMethodCardView;
import com.smartlook.android.core.api.Smartlook;
import com.smartlook.android.core.api.extension.SensitivityApiExtKt;
import com.uber.rxdogtag.RxDogTag;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import app.checkin.Analytics;
import app.checkin.CheckInTracker;
import app.checkin.Environment;
import app.checkin.FunctionAdapter;
import app.checkin.OrderTrackingCoordinator;
import app.checkin.OrderUiUtils;
import app.checkin.ResourceHelper;
import app.checkin.SessionIdProvider;
import app.checkin.TabReminderNotifier;
import app.checkin.TenantConfig;

import app.di.HiltBaseApplication;
import app.di.RxFunctionAdapter;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.feature.SharedLambda;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import parcel.ParcelWriter;

import prefs.IndexedFunction;
import app.pepper.support.StorageHelper;
import app.pepper.support.StringPrefWriter;

import app.versioning.VersioningRepository;

import utils.SensitiveView;

import app.network.ApiClient;

import fixes.BugFix;

import functions.IndexedConsumer;

import app.messaging.TaskCallable;

import actionitem.DialogActionHandler;

import app.checkout.CacheOrNonceInterceptor;
import app.checkout.MainThread;

import kotlin.text.Regex;
import com.google.android.gms.maps.MapsInitializer;
import io.reactivex.plugins.RxJavaPlugins;
import lang.Checks;

public final class TenantApplication extends HiltBaseApplication {
    /**
     * None of these fields is assigned in this class; onCreate only reads them after
     * super.onCreate() returns.
     */
    public VersioningRepository versioningProvider;
    public TenantConfig configDataManager;
    public CheckInTracker checkInTrackingManager;
    public TabReminderNotifier tabTrackingManager;
    public StorageHelper storageHelper;
    public LocalizedText localizableStringsManager;
    public OrderTrackingCoordinator oc2OrderTrackingManager;
    public SessionIdProvider staticInstanceIdManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        // The flag is written only after BugFix.apply returns. A fix that throws is recorded to
        // Crashlytics, startup goes on, and the fix is tried again on the next start; once the key
        // exists, the fix never runs again.
        try {
            SharedPreferences prefs = this.getSharedPreferences("bug_fixes", MODE_PRIVATE);
            if (!prefs.contains("154855417_fixed")) {
                BugFix.apply(this);
                prefs.edit().putBoolean("154855417_fixed", true).apply();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Kept in a static field of Analytics, so code there can use the instance without a
        // Context.
        Analytics.firebaseAnalytics = firebaseAnalytics;

        Smartlook.Companion.getInstance().getPreferences().setProjectKey("YOUR_SMARTLOOK_PROJECT_KEY");
        // Marks these view classes as sensitive for Smartlook's session recording, so their
        // content is masked in recordings.
        SensitivityApiExtKt.setSensitive(EditText.class, true);
        SensitivityApiExtKt.setSensitive(TextInputLayout.class, true);
        SensitivityApiExtKt.setSensitive(DatePicker.class, true);
        SensitivityApiExtKt.setSensitive(SensitiveView.class, true);
        SensitivityApiExtKt.setSensitive(PaymentMethodCardView.class, true);

        // RxDogTag adds the subscribe site to error traces. The handler set next receives errors
        // RxJava cannot deliver to any subscriber, which would otherwise reach the thread's
        // uncaught-exception handler.
        RxDogTag.install();
        RxJavaPlugins.setErrorHandler(new RxFunctionAdapter(SharedLambda.ERROR_HANDLER, 0));
        LocalizedText localizedText = this.localizableStringsManager;
        if (localizedText != null) {
            // The loader is a static on LocalizedText and must be set before this point, or
            // startup stops here.
            LocalizationStorage storage = LocalizedText.storage;
            if (storage == null) {
                Checks.throwUninitialized("storage");
                throw null;
            }
            // Load the stored localization, then the cached localization file if there is one
            Single storedSingle = Single.fromCallable(new IndexedSingle(7, storage));
            // The stored texts are read, mapped and then applied, all on the io scheduler that is
            // set two lines below.
            Single storedMapped = storedSingle.map(new IndexedFunction(new LocalizationLoadAction(storage, 0), 5));
            Completable storedLoad = storedMapped.flatMapCompletable(new IndexedFunction(new LocalizationLoadAction(storage, 1), 6));
            Scheduler ioScheduler = Schedulers.io();
            Completable storedOnIo = storedLoad.subscribeOn(ioScheduler);
            // A load that fails is not an error for the start: the texts stay as they were.
            Completable safeStoredLoad = storedOnIo.onErrorComplete();
            // Whether the cached file exists is checked now, while the chain is built, not when it
            // runs; a file that appears after this check is not read during this start.
            File localizationFile = new File(storage.context.getCacheDir(), "localization.json");
            Completable fileLoad;
            if (localizationFile.exists()) {
                Single fileSingle = Single.fromCallable(new TaskCallable(localizationFile, 6, storage));
                IndexedFunction applyFile = new IndexedFunction(new LocalizationLoadAction(storage, 4), 4);
                Completable fileOnIo = fileSingle.flatMapCompletable(applyFile).subscribeOn(ioScheduler);
                fileLoad = fileOnIo.onErrorComplete();
            } else {
                fileLoad = Completable.complete();
            }
            // andThen makes the steps run one after another. The file step starts only after the
            // stored step completes or has its error swallowed, and the download starts after
            // both.
            Completable combinedLoad = safeStoredLoad.andThen(fileLoad);
            // Then the tenant's texts from the server, kept over the stored ones; without an
            // answer the texts stay as they were.
            combinedLoad = combinedLoad.andThen(storage.download().onErrorComplete());
            // onCreate does not wait for this chain. It runs on an io thread while startup
            // continues, so screens drawn before it finishes use whatever texts are held at that
            // moment.
            combinedLoad.onErrorComplete().subscribeOn(ioScheduler).subscribe(new IndexedConsumer(14, storage));

            // Enable Crashlytics data collection
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            // The user agent is the app title reduced to ASCII letters and digits, followed by the
            // fixed "/1201 Android/" and the SDK level. The letter ü becomes u, é becomes e, and
            // every other character outside a-z, A-Z and 0-9 is removed. A title "Café Tüb" on API
            // 34 gives "CafeTub/1201 Android/34"; letters such as à or Ü are dropped, not
            // replaced.
            String userAgentRaw = this.getString(R.string.title);
            String userAgent1 = StandardCharsets.UTF_8.decode(StandardCharsets.UTF_8.encode(userAgentRaw)).toString();
            Regex regexPattern = new Regex("\u00fc");
            String userAgent2 = regexPattern.replace(userAgent1, "u");
            Regex regexPattern2 = new Regex("\u00e9");
            String userAgent3 = regexPattern2.replace(userAgent2, "e");
            regexPattern = new Regex("[^a-zA-Z0-9]+");
            String userAgent4 = regexPattern.replace(userAgent3, "");
            userAgent1 = userAgent4 + "/1201 Android/" + Build.VERSION.SDK_INT;
            ApiClient.instance.settings.userAgent.value = userAgent1;
            TenantConfig config = this.configDataManager;
            if (config != null) {
                Environment environment = config.getEnvironment();
                Environment betaEnvironment = Environment.BETA;
                ResourceHelper resources = config.resources;
                // Only Environment.BETA picks the beta template URL; every other value gets the
                // production one.
                String url = environment == betaEnvironment ? resources.getString(R.string.v4_template_url_beta) : resources.getString(R.string.v4_template_url_prod);
                ApiClient.setBaseUrl(url);
                StorageHelper helper = this.storageHelper;
                if (helper != null) {
                    // The token is null when no "pepper_token" preference is stored. It is set on
                    // the client after ApiClient.init(), whereas the user agent and base URL are
                    // set before it.
                    String token = helper.preferences.getString("pepper_token", (String) null);
                    ApiClient.init();
                    ApiClient.instance.settings.authToken.value = token;
                    // Requests the latest Maps renderer. The callback is null, so the renderer
                    // actually chosen is not reported.
                    MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null);
                    TabReminderNotifier handler = this.tabTrackingManager;
                    if (handler != null) {
                        // The tab reminder lookup runs on an io thread and its result is handled
                        // on the main thread. The disposable goes into the handler's own
                        // container, so that handler can cancel the subscription.
                        Single tabs = Single.fromCallable(new IndexedSingle(8, handler))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());

                        Disposable disposable = tabs.subscribe(new FunctionAdapter(new DialogActionHandler(22, handler), 6));

                        handler.disposables.add(disposable);

                        CheckInTracker checkInTracker = this.checkInTrackingManager;

                        if (checkInTracker != null) {
                            // Observers on ProcessLifecycleOwner receive foreground and background
                            // events for the whole app, not for a single activity.
                            ProcessLifecycleOwner.get().getLifecycle().addObserver(checkInTracker.lifecycleObserver);
                            OrderTrackingCoordinator coordinator = this.oc2OrderTrackingManager;
                            if (coordinator != null) {
                                ProcessLifecycleOwner.get().getLifecycle().addObserver(coordinator.lifecycleObserver);
                                coordinator.eventBus.register(coordinator);
                                SessionIdProvider sessionIdProvider = this.staticInstanceIdManager;
                                String instanceId;
                                if (sessionIdProvider != null) {
                                    StorageHelper instanceStorage = sessionIdProvider.storageHelper;
                                    // The instance id is created once as a random UUID and stored
                                    // in preferences, so later starts reuse it. A new id is
                                    // written through the main thread but assigned to sessionId at
                                    // once, so it can be used before the write finishes.
                                    if (!instanceStorage.preferences.contains("pepper_static_instance_id")) {
                                        instanceId = UUID.randomUUID().toString();
                                        StorageHelper writeStorage = sessionIdProvider.storageHelper;
                                        MainThread.runOnMainThread(new StringPrefWriter(writeStorage, instanceId, 2));
                                    } else {
                                        instanceId = instanceStorage.preferences.getString("pepper_static_instance_id", null);
                                    }

                                    sessionIdProvider.sessionId = instanceId;
                                    VersioningRepository versioningProvider = this.versioningProvider;
                                    if (versioningProvider != null) {
                                        ProcessLifecycleOwner.get().getLifecycle().addObserver(versioningProvider.appLifecycleObserver);
                                        File picassoDir = new File(this.getApplicationContext().getCacheDir(), "picasso-cache");
                                        if (!picassoDir.exists()) {
                                            picassoDir.mkdirs();
                                        }

                                        long picassoSize = ParcelWriter.diskCacheSize(picassoDir);
                                        OkHttpClient.Builder client = new OkHttpClient.Builder();
                                        client.cache(new Cache(picassoDir, picassoSize));
                                        client.addInterceptor(new CacheOrNonceInterceptor(0));
                                        OkHttpClient okHttpClient = client.build();
                                        Picasso.Builder builder = new Picasso.Builder(this);
                                        OkHttp3Downloader downloader = new OkHttp3Downloader(okHttpClient);
                                        Picasso picasso = builder.downloader(downloader).build();
                                        // Picasso allows only one singleton per process and throws
                                        // if one already exists, so this must run before any code
                                        // calls Picasso.get().
                                        Picasso.setSingletonInstance(picasso);
                                    } else {
                                        Checks.throwUninitialized("versioningProvider");
                                        throw null;
                                    }
                                } else {
                                    Checks.throwUninitialized("staticInstanceIdManager");
                                    throw null;
                                }
                            } else {
                                Checks.throwUninitialized("oc2OrderTrackingManager");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("checkInTrackingManager");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("tabTrackingManager");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("storageHelper");
                    throw null;
                }
            } else {
                Checks.throwUninitialized("configDataManager");
                throw null;
            }
        } else {
            // Each of these else branches ends startup for a missing injected field. Everything
            // set up in the enclosing branches has already run; nothing after that point has.
            Checks.throwUninitialized("localizableStringsManager");
            throw null;
        }
    }
}
