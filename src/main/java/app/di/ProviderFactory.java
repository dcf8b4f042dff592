/*
 * Builds application-level objects, one kind per integer index, from the provider fields of an
 * AppComponent2. Each instance is fixed to a container and an index when constructed, and get()
 * switches on that index. It pulls dependencies through the container's providers and constructs
 * the result. Nothing is cached here: most cases build a new object on every call, cases 0, 4 and
 * 21 return process-wide shared objects, and case 5 sets a static field that may be set only once.
 * Valid indexes are 0 to 33; any other value fails only when get() is called.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.elnono.tenants.itsu.R;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import dagger.internal.Preconditions;
import app.checkout.ErrorHandler;
import app.checkout.OrderCalculator;
import app.checkout.PhoneValidator;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.json.JsonSupport;
import app.localization.LocalizationStorage;
import app.localization.LocalizedContextWrapper;
import app.localization.LocalizedResources;
import app.localization.LocalizedText;
import io.noties.markwon.Markwon;
import app.markdownplugin.AppMarkdownPlugin;
import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;
import app.modules2.ModuleRepository;
import app.network.ApiClient;
import parcel.ParcelWriter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import retrofit2.Retrofit;
import app.pepper.support.LayoutCache;
import app.pepper.support.LocationHolder;
import app.pepper.support.ManagerHolder;
import app.pepper.support.StorageConfigHolder;
import app.pepper.support.StorageHelper;
import app.checkin.CheckInTracker;
import app.checkin.ResourceManager;
import app.checkin.EnterFieldBottomSheetLauncher;
import app.checkin.MarkdownRenderer;
import app.checkin.NotificationHelper;
import app.checkin.OrderTrackingCoordinator;
import app.checkin.OrderUiUtils;
import app.checkin.PaymentTypeResolver;
import app.checkin.PlaceholderResolver;
import app.checkin.ResourceHelper;
import app.checkin.SessionIdProvider;
import app.checkin.TabReminderNotifier;
import app.checkin.TenantConfig;
import app.checkin.UiSettingsStore;
import app.checkin.UserSessionService;
import app.checkin.VibratorHolder;
import app.versioning.VersioningApi;
import app.versioning.VersioningRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import app.checks.ProvisionChecks;
import app.bus.EventBus;
import app.lazy.LazyProvider;
import app.provider.Provider2;
import app.providercache.ProviderCache;
import app.sdk.SdkHelper;





/**
 * A get() may call get() on other providers of the same container, so one request can set off many
 * constructions. For example, index 10 pulls eight dependencies, each from its own provider.
 */
public final class ProviderFactory implements Provider2 {

    public final AppComponent2 serviceContainer;

    /**
     * Chooses the case in get(). Values from 0 to 33 build something; anything else reaches the
     * default.
     */
    public final int providerIndex;

    /**
     * Only stores the container and the index; nothing is built until get().
     */
    public ProviderFactory(AppComponent2 appComponent2, int id) {
        this.serviceContainer = appComponent2;
        this.providerIndex = id;
    }

    @Override
    public Object get() {
        switch (providerIndex) {
            // Case 0 replaces LocalizedText's static storage with a new LocalizationStorage on
            // every call and then marks it initialized. It always returns the same
            // LocalizedText.INSTANCE, and the storage from the latest call is what LocalizedText
            // holds.
            case 0:
                AppComponent2 appComponent = serviceContainer;
                SdkHelper sdkHelper = (SdkHelper) appComponent.sdkHelperProvider.get();
                Context context = serviceContainer.application.context;
                // Each case that reads application.context passes it through
                // ProvisionChecks.checkProvided first, except case 26, which uses Dagger's
                // Preconditions.checkNotNullFromProvides.
                ProvisionChecks.checkProvided(context);
                TenantConfig tenantConfig = (TenantConfig) serviceContainer.configDataManagerProvider.get();
                LocalizedText.storage = new LocalizationStorage(context, sdkHelper, tenantConfig);
                // Storage is assigned before the flag is raised, so code on the same thread that
                // sees initialized as true also sees the new storage.
                LocalizedText.initialized = true;
                return LocalizedText.INSTANCE;
            case 1:
                StorageHelper storageHelper = (StorageHelper) serviceContainer.storageHelperProvider.get();
                ApiClient apiClient = (ApiClient) serviceContainer.apiClientProvider.get();
                EventBus eventBus = (EventBus) serviceContainer.eventBusProvider.get();
                ErrorHandler errorHandler = (ErrorHandler) serviceContainer.errorHandlerProvider.get();
                // Case 1 builds SdkHelper from the storage helper, API client, event bus and error
                // handler, all taken from the container.
                return new SdkHelper(storageHelper, apiClient, eventBus, errorHandler);
            case 2:
                SharedPreferences preferences = (SharedPreferences) serviceContainer.preferencesProvider.get();
                Gson gson = (Gson) serviceContainer.gsonProvider.get();
                return new StorageHelper(preferences, gson);
            case 3:
                Context context2 = serviceContainer.application.context;
                ProvisionChecks.checkProvided(context2);
                // Case 3 returns the application's default SharedPreferences for this Context.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context2);
                return defaultSharedPreferences;
            case 4:
                // Case 4 hands out the static JsonSupport.gson rather than a new Gson, so every
                // caller gets the same object.
                Gson gson2 = JsonSupport.gson;
                return gson2;
            case 5:
                Context context3 = serviceContainer.application.context;
                ProvisionChecks.checkProvided(context3);
                File cacheDir = context3.getApplicationContext().getCacheDir();
                // Case 5 keeps the API cache in an "api-sdk-cache" folder inside the app's cache
                // directory. mkdirs creates the folder on first use if it is absent.
                File file = new File(cacheDir, "api-sdk-cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                long cacheSize = ParcelWriter.diskCacheSize(file);
                // The application id comes from the string resource applicationid and is passed to
                // ApiClient along with the cache size and folder.
                String applicationId = context3.getString(R.string.applicationid);
                // ApiClient.instance is a static field. A second get() on index 5 finds it set and
                // throws IllegalStateException, so whatever holds this provider must call it at
                // most once per process and reuse the result.
                if (ApiClient.instance != null) {
                    throw new IllegalStateException("Instance already initialized");
                }
                ApiClient.instance = new ApiClient(cacheSize, file, applicationId);
                ApiClient.checkInitialised();
                ApiClient instance = ApiClient.instance;
                return instance;
            case 6:
                // Case 6 creates a new EventBus on each call. Objects share one bus only if they
                // receive the same result, which depends on how the caller keeps this provider.
                return new EventBus();
            case 7:
                EventBus eventBus2 = (EventBus) serviceContainer.eventBusProvider.get();
                ResourceHelper resourceHelper = (ResourceHelper) serviceContainer.resourceManagerProvider.get();
                // Case 7 builds ErrorHandler from the event bus and the resource helper.
                return new ErrorHandler(eventBus2, resourceHelper);
            case 8:
                Context context4 = serviceContainer.application.context;
                ProvisionChecks.checkProvided(context4);
                // Case 8 wraps the application Context in LocalizedContextWrapper, and the
                // ResourceManager reads resources through that wrapper.
                LocalizedContextWrapper localizedContextWrapper = new LocalizedContextWrapper(context4);
                return new ResourceManager(localizedContextWrapper);
            case 9:
                ResourceHelper resourceHelper2 = (ResourceHelper) serviceContainer.resourceManagerProvider.get();
                SdkHelper sdkHelper2 = (SdkHelper) serviceContainer.sdkHelperProvider.get();
                StorageHelper storageHelper2 = (StorageHelper) serviceContainer.storageHelperProvider.get();
                return new TenantConfig(resourceHelper2, sdkHelper2, storageHelper2);
            case 10:
                Context context5 = serviceContainer.application.context;
                ProvisionChecks.checkProvided(context5);
                ResourceHelper resourceHelper3 = (ResourceHelper) serviceContainer.resourceManagerProvider.get();
                StorageHelper storageHelper3 = (StorageHelper) serviceContainer.storageHelperProvider.get();
                NotificationHelper notificationHelper = (NotificationHelper) serviceContainer.notificationsManagerProvider.get();
                EventBus eventBus3 = (EventBus) serviceContainer.eventBusProvider.get();
                // OrderCalculator does not come from a provider field; the static
                // AppComponent2.createDiPresenter returns it, given the same container.
                OrderCalculator orderCalculator = AppComponent2.createDiPresenter(serviceContainer);
                TenantConfig tenantConfig2 = (TenantConfig) serviceContainer.configDataManagerProvider.get();
                SdkHelper sdkHelper3 = (SdkHelper) serviceContainer.sdkHelperProvider.get();
                return new TabReminderNotifier(context5, resourceHelper3, storageHelper3, notificationHelper, eventBus3, orderCalculator, tenantConfig2, sdkHelper3);
            case 11:
                Context context6 = serviceContainer.application.context;
                ProvisionChecks.checkProvided(context6);
                ResourceHelper resourceHelper4 = (ResourceHelper) serviceContainer.resourceManagerProvider.get();
                return new NotificationHelper(context6, resourceHelper4);
            case 12:
                // Cases 12 to 33 reach the container through this.serviceContainer, the same field
                // the earlier cases read without "this".
                SdkHelper sdkHelper4 = (SdkHelper) this.serviceContainer.sdkHelperProvider.get();
                StorageHelper storageHelper4 = (StorageHelper) this.serviceContainer.storageHelperProvider.get();
                return new CheckInTracker(sdkHelper4, storageHelper4);
            case 13:
                StorageHelper storageHelper5 = (StorageHelper) this.serviceContainer.storageHelperProvider.get();
                EventBus eventBus4 = (EventBus) this.serviceContainer.eventBusProvider.get();
                TenantConfig tenantConfig3 = (TenantConfig) this.serviceContainer.configDataManagerProvider.get();
                return new OrderTrackingCoordinator(storageHelper5, eventBus4, tenantConfig3);
            case 14:
                StorageHelper storageHelper6 = (StorageHelper) this.serviceContainer.storageHelperProvider.get();
                return new SessionIdProvider(storageHelper6);
            case 15:
                // Case 15 gives VersioningRepository four lazy wrappers from ProviderCache.lazy
                // instead of instances. No get() is called on those providers here, so building
                // the repository does not also build the versioning API, config, error handler or
                // bus.
                LazyProvider first = ProviderCache.lazy(this.serviceContainer.versioningApiProvider);
                LazyProvider second = ProviderCache.lazy(this.serviceContainer.configDataManagerProvider);
                LazyProvider third = ProviderCache.lazy(this.serviceContainer.errorHandlerProvider);
                LazyProvider fourth = ProviderCache.lazy(this.serviceContainer.eventBusProvider);
                return new VersioningRepository(first, second, third, fourth);
            case 16:
                // Case 16 builds a standalone Retrofit service for versioning. Each call creates
                // its own OkHttpClient, logging interceptor and Gson.
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // BASIC logs the request and response lines only, without headers or bodies.
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The base URL comes from the system property named by
                // ApiConfig.VERSIONING_URL_SETTING, with a fixed fallback. Retrofit's baseUrl
                // throws IllegalArgumentException if the URL's path does not end in "/".
                retrofitBuilder.baseUrl(System.getProperty(apicore.ApiConfig.VERSIONING_URL_SETTING, "http://version.backend.example/"));
                // A default Gson separate from JsonSupport.gson, so parsing of versioning
                // responses does not share the application-wide instance.
                Gson versioningGson = new Gson();
                GsonConverterFactory gsonFactory = GsonConverterFactory.create(versioningGson);
                retrofitBuilder.addConverterFactory(gsonFactory);
                // Lets VersioningApi methods declare RxJava 2 return types.
                RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.addInterceptor(httpLoggingInterceptor);
                retrofitBuilder.client(clientBuilder.build());

                // Retrofit's create returns a dynamic proxy that implements VersioningApi from its
                // annotations.
                Object service = retrofitBuilder.build().create(VersioningApi.class);
                return (VersioningApi) service;
            case 17:
                TemplatedUiSettings templatedUiSettings = (TemplatedUiSettings) this.serviceContainer.templatedUiSettingsProvider.get();
                ResourceHelper resourceHelper5 = (ResourceHelper) this.serviceContainer.resourceManagerProvider.get();
                // Case 17 builds ComponentStyler from the templated UI settings and the resource
                // helper.
                return new ComponentStyler(templatedUiSettings, resourceHelper5);
            case 18:
                UiSettingsStore uiSettingsStore = (UiSettingsStore) this.serviceContainer.uiSettingsStoreProvider.get();
                // Case 18 returns whichever TemplatedUiSettings the store holds at the moment of
                // the call. If the store later holds a different object, callers keep the earlier
                // one.
                TemplatedUiSettings value = (TemplatedUiSettings) uiSettingsStore.currentUiProperties2.getValue();
                ProvisionChecks.checkProvided(value);
                return value;
            case 19:
                Context context8 = this.serviceContainer.application.context;
                ProvisionChecks.checkProvided(context8);
                Gson gson3 = (Gson) this.serviceContainer.gsonProvider.get();
                ResourceHelper resourceHelper6 = (ResourceHelper) this.serviceContainer.resourceManagerProvider.get();
                // Case 19 builds UiSettingsStore from the Context, the container's Gson and the
                // resource helper.
                return new UiSettingsStore(context8, gson3, resourceHelper6);
            case 20:
                ResourceHelper resourceHelper7 = (ResourceHelper) this.serviceContainer.resourceManagerProvider.get();
                PhoneNumberUtil phoneNumberUtil = (PhoneNumberUtil) this.serviceContainer.phoneNumberHelperProvider.get();
                TenantConfig tenantConfig4 = (TenantConfig) this.serviceContainer.configDataManagerProvider.get();
                // Case 20 builds PhoneValidator from the resource helper, the PhoneNumberUtil
                // provider and the tenant config.
                return new PhoneValidator(resourceHelper7, phoneNumberUtil, tenantConfig4);
            case 21:
                // One helper for the whole process, with the phone metadata it loads on first use.
                return PhoneNumberUtil.getInstance();
            case 22:
                StorageHelper storageHelper7 = (StorageHelper) this.serviceContainer.storageHelperProvider.get();
                SdkHelper sdkHelper5 = (SdkHelper) this.serviceContainer.sdkHelperProvider.get();
                // UserSessionService takes SdkHelper first and StorageHelper second, the reverse
                // of the order they are fetched.
                return new UserSessionService(sdkHelper5, storageHelper7);
            case 23:
                ResourceHelper resourceHelper8 = (ResourceHelper) this.serviceContainer.resourceManagerProvider.get();
                TemplatedUiSettings templatedUiSettings2 = (TemplatedUiSettings) this.serviceContainer.templatedUiSettingsProvider.get();
                SdkHelper sdkHelper6 = (SdkHelper) this.serviceContainer.sdkHelperProvider.get();
                LayoutCache layoutCache = (LayoutCache) this.serviceContainer.layoutsCacheProvider.get();
                EventBus eventBus5 = (EventBus) this.serviceContainer.eventBusProvider.get();
                StorageHelper storageHelper8 = (StorageHelper) this.serviceContainer.storageHelperProvider.get();
                // Case 23 builds ModuleRepository from six container dependencies, including the
                // layouts cache built by case 24's kind of provider field.
                return new ModuleRepository(resourceHelper8, templatedUiSettings2, sdkHelper6, layoutCache, eventBus5, storageHelper8);
            case 24:
                Context context9 = this.serviceContainer.application.context;
                ProvisionChecks.checkProvided(context9);
                Gson gson4 = (Gson) this.serviceContainer.gsonProvider.get();
                // Case 24 builds LayoutCache from the Context and the container's Gson.
                return new LayoutCache(context9, gson4);
            case 25:
                TenantConfig tenantConfig5 = (TenantConfig) this.serviceContainer.configDataManagerProvider.get();
                ResourceHelper resourceHelper9 = (ResourceHelper) this.serviceContainer.resourceManagerProvider.get();
                Markwon markwon = (Markwon) this.serviceContainer.markdownEngineProvider.get();
                return new MarkdownRenderer(tenantConfig5, resourceHelper9, markwon);
            case 26:
                Context context10 = this.serviceContainer.application.context;
                // Dagger's checkNotNullFromProvides throws NullPointerException if the Context is
                // null.
                Preconditions.checkNotNullFromProvides(context10);
                // The builder starts with Markwon's core plugin; the app's own plugin is applied after it.
                Markwon.Builder builder = Markwon.builder(context10);
                AppMarkdownPlugin plugin = new AppMarkdownPlugin();
                return builder.usePlugin(plugin).build();
            case 27:
                TenantConfig tenantConfig6 = (TenantConfig) this.serviceContainer.configDataManagerProvider.get();
                ResourceHelper resourceHelper10 = (ResourceHelper) this.serviceContainer.resourceManagerProvider.get();
                // Case 27 builds ManagerHolder from the tenant config and the resource helper.
                return new ManagerHolder(tenantConfig6, resourceHelper10);
            case 28:
                StorageHelper storageHelper9 = (StorageHelper) this.serviceContainer.storageHelperProvider.get();
                return new PlaceholderResolver(storageHelper9);
            case 29:
                // Case 29 needs nothing from the container.
                return new LocationHolder();
            case 30:
                Context context11 = this.serviceContainer.application.context;
                ProvisionChecks.checkProvided(context11);
                Resources resources = context11.getResources();
                // Case 30 wraps the application Context's Resources in LocalizedResources.
                return new LocalizedResources(resources);
            case 31:
                ResourceHelper resourceHelper11 = (ResourceHelper) this.serviceContainer.resourceManagerProvider.get();
                StorageHelper storageHelper10 = (StorageHelper) this.serviceContainer.storageHelperProvider.get();
                TenantConfig tenantConfig7 = (TenantConfig) this.serviceContainer.configDataManagerProvider.get();
                // The dependencies are fetched as resource, storage, config but passed as storage,
                // config, resource.
                return new StorageConfigHolder(storageHelper10, tenantConfig7, resourceHelper11);
            case 32:
                TenantConfig tenantConfig8 = (TenantConfig) this.serviceContainer.configDataManagerProvider.get();
                // Case 32 builds PaymentTypeResolver from the tenant config alone.
                return new PaymentTypeResolver(tenantConfig8);
            case 33:
                Context context12 = this.serviceContainer.application.context;
                ProvisionChecks.checkProvided(context12);
                // Case 33 builds VibratorHolder from the application Context.
                return new VibratorHolder(context12);
            default:
                // Any index outside 0 to 33 reaches this point, and the AssertionError carries the
                // index, which tells which provider was misnumbered.
                throw new AssertionError(this.providerIndex);
        }
    }
}
