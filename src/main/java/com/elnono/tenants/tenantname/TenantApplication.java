package com.elnono.tenants.tenantname;

import aa.x_2;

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
import managers.EnvironmentType;
import app.checkin.FunctionAdapter;
import app.checkin.OrderTrackingCoordinator;
import app.checkin.OrderUiUtils;
import app.checkin.ResourceHelper;
import app.checkin.SessionIdProvider;
import app.checkin.TabReminderNotifier;
import app.checkin.TenantConfig;

import app.di.HiltBaseApplication;
import core.RxFunctionAdapter;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.c_2;
import io.reactivex.internal.operators.completable.j_2;
import io.reactivex.internal.operators.completable.p_2;
import io.reactivex.internal.operators.single.k_2;
import io.reactivex.internal.operators.single.m_2;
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

import lang.Checks;

import app.messaging.TaskCallable;

import actionitem.DialogActionHandler;

import app.checkout.CacheOrNonceInterceptor;
import app.checkout.MainThread;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.MapsInitializer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Application startup. Each injected field is checked in turn, and the first unset one throws, so
 * none of the setup after it runs.
 */
public final class TenantApplication extends HiltBaseApplication {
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

        // The fix runs once per install. The flag is written only after BugFix.apply returns, so
        // an apply that throws is retried on the next launch. Its exception is reported rather
        // than stopping startup.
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
        Analytics.firebaseAnalytics = firebaseAnalytics;

        Smartlook.Companion.getInstance().getPreferences().setProjectKey("YOUR_SMARTLOOK_PROJECT_KEY");
        // Views of these classes are marked sensitive, so their contents are kept out of session
        // recordings.
        SensitivityApiExtKt.setSensitive(EditText.class, true);
        SensitivityApiExtKt.setSensitive(TextInputLayout.class, true);
        SensitivityApiExtKt.setSensitive(DatePicker.class, true);
        SensitivityApiExtKt.setSensitive(SensitiveView.class, true);
        SensitivityApiExtKt.setSensitive(PaymentMethodCardView.class, true);

        // This is installed before any Rx chain below subscribes, so errors from those chains
        // carry the subscribe-site stack.
        RxDogTag.install();
        RxJavaPlugins.setErrorHandler(new RxFunctionAdapter(SharedLambda.ERROR_HANDLER, 0));
        LocalizedText localizedText = this.localizableStringsManager;
        if (localizedText != null) {
            LocalizationStorage storage = LocalizedText.storage;
            if (storage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storage");
                throw null;
            }
            // Load the stored localization, then the cached localization file if there is one
            k_2 storedSingle = new k_2(new IndexedSingle(7, storage), 1);
            m_2 storedMapped = new m_2(storedSingle, new IndexedFunction(new LocalizationLoadAction(storage, 0), 5), 1);
            Completable storedLoad = new c_2(storedMapped, 4, new IndexedFunction(new LocalizationLoadAction(storage, 1), 6));
            Scheduler ioScheduler = Schedulers.c;
            p_2 storedOnIo = storedLoad.k(ioScheduler);
            OrderUiUtils errorHandler = Checks.errorHandler;
            Completable safeStoredLoad = new c_2(storedOnIo, 2, errorHandler);
            File localizationFile = new File(storage.context.getCacheDir(), "localization.json");
            Completable fileLoad;
            // A missing cache file is not an error. In that case only the stored localization is
            // loaded.
            if (localizationFile.exists()) {
                k_2 fileSingle = new k_2(new TaskCallable(localizationFile, 6, storage), 1);
                IndexedFunction applyFile = new IndexedFunction(new LocalizationLoadAction(storage, 4), 4);
                p_2 fileOnIo = new c_2(fileSingle, 4, applyFile).k(ioScheduler);
                fileLoad = new c_2(fileOnIo, 2, errorHandler);
            } else {
                fileLoad = j_2.c;
            }
            c_2 combinedLoad = safeStoredLoad.b(fileLoad);
            new c_2(combinedLoad, 2, errorHandler).k(ioScheduler).subscribe(new IndexedConsumer(14, storage));

            // Enable Crashlytics data collection
            Boolean collectionEnabled = Boolean.TRUE;
            x_2 crashlytics = FirebaseCrashlytics.getInstance().a.b;
            synchronized (crashlytics) {
                if (collectionEnabled != null) {
                    crashlytics.f = false;
                }
                Boolean enabled;
                if (collectionEnabled != null) {
                    enabled = collectionEnabled;
                } else {
                    n9.g_2 app = crashlytics.b;
                    app.a();
                    enabled = crashlytics.a(app.a);
                }

                crashlytics.g = enabled;
                SharedPreferences.Editor editor = crashlytics.a.edit();
                if (collectionEnabled != null) {
                    editor.putBoolean("firebase_crashlytics_collection_enabled", true);
                } else {
                    editor.remove("firebase_crashlytics_collection_enabled");
                }

                editor.apply();
                synchronized (crashlytics.c) {
                    if (crashlytics.b()) {
                        if (!crashlytics.e) {
                            crashlytics.d.d(null);
                            crashlytics.e = true;
                        }
                    } else if (crashlytics.e) {
                        crashlytics.d = new e7.g_2();
                        crashlytics.e = false;
                    }
                }
            }
            // The user agent is the app title with ü and é flattened, everything else that is not
            // an ASCII letter or digit dropped, and a fixed suffix added. For example, a title of
            // "Café Süd" on SDK 33 gives "CafeSud/1201 Android/33".
            String userAgentRaw = this.getString(R.string.title);
            // The UTF-8 round trip replaces malformed sequences, such as an unpaired surrogate,
            // with '?'. The next step then strips that character.
            String userAgent1 = StandardCharsets.UTF_8.decode(StandardCharsets.UTF_8.encode(userAgentRaw)).toString();
            Regex regexPattern = new Regex("\u00fc");
            String userAgent2 = regexPattern.c(userAgent1, "u");
            Regex regexPattern2 = new Regex("\u00e9");
            String userAgent3 = regexPattern2.c(userAgent2, "e");
            regexPattern = new Regex("[^a-zA-Z0-9]+");
            String userAgent4 = regexPattern.c(userAgent3, "");
            userAgent1 = userAgent4 + "/1201 Android/" + Build.VERSION.SDK_INT;
            ApiClient.instance.settings.userAgent.value = userAgent1;
            TenantConfig config = this.configDataManager;
            if (config != null) {
                EnvironmentType environment = config.getEnvironment();
                EnvironmentType betaEnvironment = EnvironmentType.BETA;
                ResourceHelper resources = config.resources;
                // Only the BETA environment uses the beta template URL. Every other environment
                // uses prod.
                String url = environment == betaEnvironment ? resources.getString(R.string.v4_template_url_beta) : resources.getString(R.string.v4_template_url_prod);
                ApiClient.setBaseUrl(url);
                StorageHelper helper = this.storageHelper;
                if (helper != null) {
                    // The token is null when none has been saved. It is set on the client after
                    // init().
                    String token = helper.preferences.getString("pepper_token", (String) null);
                    ApiClient.init();
                    ApiClient.instance.settings.authToken.value = token;
                    MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null);
                    TabReminderNotifier handler = this.tabTrackingManager;
                    if (handler != null) {
                        // The tabs are fetched on the io scheduler and the result is handled on
                        // the main thread. The subscription is kept in the handler's disposables
                        // so it can be cleared with them.
                        Single tabs = new k_2(new IndexedSingle(8, handler), 1)
                                .j(Schedulers.c)
                                .g(AndroidSchedulers.mainThread());

                        Disposable disposable = tabs.subscribe(new FunctionAdapter(new DialogActionHandler(22, handler), 6));

                        handler.disposables.add(disposable);

                        CheckInTracker checkInTracker = this.checkInTrackingManager;

                        if (checkInTracker != null) {
                            // These observers follow the whole process moving to foreground and
                            // background, not any single activity.
                            ProcessLifecycleOwner.k.h.a(checkInTracker.lifecycleObserver);
                            OrderTrackingCoordinator coordinator = this.oc2OrderTrackingManager;
                            if (coordinator != null) {
                                ProcessLifecycleOwner.k.h.a(coordinator.lifecycleObserver);
                                coordinator.bus.register(coordinator);
                                SessionIdProvider sessionIdProvider = this.staticInstanceIdManager;
                                String instanceId;
                                if (sessionIdProvider != null) {
                                    StorageHelper instanceStorage = sessionIdProvider.storage;
                                    // The id is created once and then kept across launches. The
                                    // in-memory value is set right away, so this launch can use it
                                    // before the posted preference write has run.
                                    if (!instanceStorage.preferences.contains("pepper_static_instance_id")) {
                                        instanceId = UUID.randomUUID().toString();
                                        StorageHelper writeStorage = sessionIdProvider.storage;
                                        MainThread.runOnMainThread(new StringPrefWriter(writeStorage, instanceId, 2));
                                    } else {
                                        instanceId = instanceStorage.preferences.getString("pepper_static_instance_id", null);
                                    }

                                    sessionIdProvider.instanceId = instanceId;
                                    VersioningRepository versioningProvider = this.versioningProvider;
                                    if (versioningProvider != null) {
                                        ProcessLifecycleOwner.k.h.a(versioningProvider.lifecycleObserver);
                                        File picassoDir = new File(this.getApplicationContext().getCacheDir(), "picasso-cache");
                                        if (!picassoDir.exists()) {
                                            picassoDir.mkdirs();
                                        }

                                        // The HTTP disk cache lives in its own cache subdirectory.
                                        // It is sized from that directory's location, and the
                                        // directory is created first if needed.
                                        long picassoSize = ParcelWriter.diskCacheSize(picassoDir);
                                        OkHttpClient.Builder client = new OkHttpClient.Builder();
                                        client.k = new Cache(picassoDir, picassoSize);
                                        client.a(new CacheOrNonceInterceptor(0));
                                        OkHttpClient okHttpClient = new OkHttpClient(client);
                                        Picasso.Builder builder = new Picasso.Builder(this);
                                        OkHttp3Downloader downloader = new OkHttp3Downloader(okHttpClient);
                                        if (builder.b != null) {
                                            throw new IllegalStateException("Downloader already set.");
                                        } else {
                                            builder.b = downloader;
                                            Picasso picasso = builder.build();
                                            // Installing the global Picasso instance twice throws.
                                            // This setup must therefore run before anything asks
                                            // Picasso for its default instance, which would create
                                            // one.
                                            synchronized (Picasso.class) {
                                                if (Picasso.m != null) {
                                                    throw new IllegalStateException("Singleton instance already exists.");
                                                } else {
                                                    Picasso.m = picasso;
                                                }
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("versioningProvider");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("staticInstanceIdManager");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("oc2OrderTrackingManager");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("checkInTrackingManager");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tabTrackingManager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("storageHelper");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("configDataManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("localizableStringsManager");
            throw null;
        }
    }
}
