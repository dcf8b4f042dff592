/*
 * Builds the application-wide dependency container. The constructor wraps one ProviderFactory for
 * each binding index 0 through 33 with ProviderCache.memoize, then copies those providers into
 * named fields, with several names sharing one index. Consumers reach a dependency through either
 * the numbered switchProvider fields, as HiltBaseApplication.onCreate and createDiPresenter do, or
 * the named aliases. Child containers for retained activity scopes and for services are built from
 * this instance by the two builder methods, which pass it to ActivityRetainedComponentImpl and
 * ContextHolder. OrderCalculator instances are assembled on demand from bindings 2, 8 and 9.
 */
package app.di;

import app.checkin.TenantConfig;
import app.checkout.OrderCalculator;
import app.pepper.support.StorageHelper;
import app.util.MiscUtils;
import app.context.ApplicationContext;
import app.service.ServiceModule;
import app.component.ComponentBuilderInterface;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import javax.inject.Provider;
import app.inject.Provider2;
import app.providercache.ProviderCache;
import app.checkin.PaymentTypeResolver;
import app.checkin.SessionIdProvider;
import app.checkin.UserSessionService;
import app.checkin.VibratorHolder;
import app.checkout.ErrorHandler;
import app.checkout.PhoneValidator;
import app.localization.LocalizedResources;
import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;
import app.modules2.ModuleRepository;
import app.pepper.support.LocationHolder;
import app.pepper.support.ManagerHolder;
import app.pepper.support.StorageConfigHolder;
import app.bus.EventBus;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import android.app.Service;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import java.util.Collections;
import java.util.Set;
import app.checkin.Setup;

/**
 * Implementing PaymentParams lets the object returned by HiltBaseApplication.generatedComponent be
 * cast first to PaymentParams and then to this class. The Hilt entry-point interfaces expose the
 * builders and the fragment-context flag to the framework.
 */
public final class AppComponent2 implements PaymentParams, FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint,
        ComponentBuilderInterface {

  public final MiscUtils contextModule;
  /**
   * Refers to this same object for the instance's whole lifetime. It is set by the field
   * initializer, which runs before the constructor body.
   */
  public final AppComponent2 selfRef = this;
  public final ApplicationContext application;
  public final ServiceModule serviceModule;
  /**
   * In each switchProviderN field, N is the binding index, because the constructor builds it from
   * ProviderFactory(this, N). Fields are declared and created in the same shuffled order, which
   * does not change the index each one gets. They are public and non-final, and the named aliases
   * copy their references only once. Reassigning one later therefore leaves its aliases pointing
   * at the old provider.
   */
  public Provider2 switchProvider3;
  public Provider2 switchProvider4;
  public Provider2 switchProvider2;
  public Provider2 switchProvider5;
  public Provider2 switchProvider6;
  public Provider2 switchProvider8;
  public Provider2 switchProvider7;
  public Provider2 switchProvider1;
  public Provider2 switchProvider9;
  public Provider2 switchProvider0;
  public Provider2 switchProvider11;
  public Provider2 switchProvider10;
  public Provider2 switchProvider12;
  public Provider2 switchProvider13;
  public Provider2 switchProvider14;
  public Provider2 switchProvider16;
  public Provider2 switchProvider15;
  public Provider2 switchProvider19;
  public Provider2 switchProvider18;
  public Provider2 switchProvider17;
  public Provider2 switchProvider21;
  public Provider2 switchProvider20;
  public Provider2 switchProvider22;
  public Provider2 switchProvider24;
  public Provider2 switchProvider23;
  public Provider2 switchProvider26;
  public Provider2 switchProvider25;
  public Provider2 switchProvider27;
  public Provider2 switchProvider28;
  public Provider2 switchProvider29;
  public Provider2 switchProvider30;
  public Provider2 switchProvider31;
  public Provider2 switchProvider32;
  public Provider2 switchProvider33;

  // The same bindings under the names the injectors and the other components read them by.
  public Provider localizedTextProvider;
  /**
   * Binding 1 is exposed as sdkHelperProvider, repositoryProvider and pepperRepositoryProvider.
   * All three hold the same provider object, so they hand out from one source.
   */
  public Provider<app.sdk.SdkHelper> sdkHelperProvider;
  public Provider<app.sdk.SdkHelper> repositoryProvider;
  public Provider<app.sdk.SdkHelper> pepperRepositoryProvider;
  /**
   * Binding 2 under four names. The same object is read directly as switchProvider2 when onCreate
   * fills storageHelper and when createDiPresenter builds an OrderCalculator.
   */
  public Provider<StorageHelper> storageHelperProvider;
  public Provider<StorageHelper> preferenceProvider;
  public Provider<StorageHelper> storageProvider;
  public Provider<StorageHelper> storageHelper;
  public Provider preferencesProvider;
  public Provider gsonProvider;
  public Provider getErrorTrackerProvider;
  public Provider apiClientProvider;
  public Provider<EventBus> eventBusProvider;
  public Provider<EventBus> provideEventBusProvider;
  public Provider<ErrorHandler> errorHandlerProvider;
  public Provider<ErrorHandler> provideErrorHandlerProvider;
  /**
   * Binding 8 is typed ResourceManager here, while createDiPresenter casts what it yields to
   * Setup. The object it provides must therefore be of both types, or that cast throws
   * ClassCastException.
   */
  public Provider<app.checkin.ResourceManager> resourceManagerProvider;
  public Provider<app.checkin.ResourceManager> resourceHelperProvider;
  public Provider<app.checkin.ResourceManager> resourcesHelperProvider;
  /**
   * Binding 9 is typed TenantConfig under every name. Both onCreate and createDiPresenter read it
   * through switchProvider9.
   */
  public Provider<TenantConfig> configDataManagerProvider;
  public Provider<TenantConfig> tenantConfigProvider;
  public Provider<TenantConfig> provideTenantConfigProvider;
  public Provider tabTrackingManagerProvider;
  public Provider notificationsManagerProvider;
  public Provider sessionStoreProvider;
  public Provider checkInTrackerProvider;
  public Provider orderTrackingProvider;
  /**
   * Binding 14, which onCreate reads directly as switchProvider14 to fill staticInstanceIdManager.
   */
  public Provider<SessionIdProvider> provideSessionIdProvider;
  public Provider versioningRepositoryProvider;
  public Provider versioningApiProvider;
  /**
   * Binding 17, the one ComponentStyler provider, is shared by three names.
   */
  public Provider<ComponentStyler> componentStylerProvider;
  public Provider<ComponentStyler> uiDecoratorProvider;
  public Provider<ComponentStyler> stylerProvider;
  public Provider<TemplatedUiSettings> templatedUiSettingsProvider;
  public Provider<TemplatedUiSettings> providesTemplatedUiSettingsProvider;
  public Provider uiSettingsStoreProvider;
  public Provider<PhoneValidator> phoneValidatorProvider;
  public Provider<PhoneValidator> provideInputValidationHelperProvider;
  public Provider<PhoneValidator> credentialUtilsProvider;
  public Provider phoneNumberHelperProvider;
  public Provider<UserSessionService> userSessionServiceProvider;
  public Provider<UserSessionService> provideUserSessionServiceProvider;
  public Provider<ModuleRepository> moduleRepositoryProvider;
  public Provider<ModuleRepository> provideModuleRepositoryProvider;
  public Provider layoutsCacheProvider;
  public Provider markdownRendererProvider;
  public Provider markdownEngineProvider;
  public Provider<ManagerHolder> provideManagerHolderProvider;
  public Provider provideUrlWrapManagerProvider;
  public Provider<LocationHolder> locationHolderProvider;
  public Provider<LocationHolder> provideLocationHolderProvider;
  public Provider<LocalizedResources> providesResources$app_releaseProvider;
  public Provider<StorageConfigHolder> storageConfigHolderProvider;
  public Provider<PaymentTypeResolver> paymentTypeResolverProvider;
  public Provider<PaymentTypeResolver> providePaymentTypeResolverProvider;
  public Provider<VibratorHolder> providesVibratorHolderProvider;
  /** The URL placeholder resolver (binding 28), under the name the module detail screen takes it lazily by. */
  public Provider presenter2Provider;

  public AppComponent2(ApplicationContext application,
                MiscUtils contextModule,
                ServiceModule serviceModule) {

    // The factories created below receive this component while the constructor is still running.
    // Every alias field stays null until the assignments at the end, so any code that reaches an
    // alias during construction finds null.
    this.contextModule = contextModule;
    this.application = application;
    this.serviceModule = serviceModule;
    // Each provider is created for its binding index.
    switchProvider3 = ProviderCache.memoize(new ProviderFactory(this, 3));
    switchProvider4 = ProviderCache.memoize(new ProviderFactory(this, 4));
    switchProvider2 = ProviderCache.memoize(new ProviderFactory(this, 2));
    switchProvider5 = ProviderCache.memoize(new ProviderFactory(this, 5));
    switchProvider6 = ProviderCache.memoize(new ProviderFactory(this, 6));
    switchProvider8 = ProviderCache.memoize(new ProviderFactory(this, 8));
    switchProvider7 = ProviderCache.memoize(new ProviderFactory(this, 7));
    switchProvider1 = ProviderCache.memoize(new ProviderFactory(this, 1));
    switchProvider9 = ProviderCache.memoize(new ProviderFactory(this, 9));
    switchProvider0 = ProviderCache.memoize(new ProviderFactory(this, 0));
    switchProvider11 = ProviderCache.memoize(new ProviderFactory(this, 11));
    switchProvider10 = ProviderCache.memoize(new ProviderFactory(this, 10));
    switchProvider12 = ProviderCache.memoize(new ProviderFactory(this, 12));
    switchProvider13 = ProviderCache.memoize(new ProviderFactory(this, 13));
    switchProvider14 = ProviderCache.memoize(new ProviderFactory(this, 14));
    switchProvider16 = ProviderCache.memoize(new ProviderFactory(this, 16));
    switchProvider15 = ProviderCache.memoize(new ProviderFactory(this, 15));
    switchProvider19 = ProviderCache.memoize(new ProviderFactory(this, 19));
    switchProvider18 = ProviderCache.memoize(new ProviderFactory(this, 18));
    switchProvider17 = ProviderCache.memoize(new ProviderFactory(this, 17));
    switchProvider21 = ProviderCache.memoize(new ProviderFactory(this, 21));
    switchProvider20 = ProviderCache.memoize(new ProviderFactory(this, 20));
    switchProvider22 = ProviderCache.memoize(new ProviderFactory(this, 22));
    switchProvider24 = ProviderCache.memoize(new ProviderFactory(this, 24));
    switchProvider23 = ProviderCache.memoize(new ProviderFactory(this, 23));
    switchProvider26 = ProviderCache.memoize(new ProviderFactory(this, 26));
    switchProvider25 = ProviderCache.memoize(new ProviderFactory(this, 25));
    switchProvider27 = ProviderCache.memoize(new ProviderFactory(this, 27));
    switchProvider28 = ProviderCache.memoize(new ProviderFactory(this, 28));
    switchProvider29 = ProviderCache.memoize(new ProviderFactory(this, 29));
    switchProvider30 = ProviderCache.memoize(new ProviderFactory(this, 30));
    switchProvider31 = ProviderCache.memoize(new ProviderFactory(this, 31));
    switchProvider32 = ProviderCache.memoize(new ProviderFactory(this, 32));
    switchProvider33 = ProviderCache.memoize(new ProviderFactory(this, 33));
    // Aliases copy the numbered references, and several names can share one index. For example,
    // binding 17 backs componentStylerProvider, uiDecoratorProvider and stylerProvider, and
    // binding 28 backs both provideUrlWrapManagerProvider and presenter2Provider. These
    // assignments must follow the creation block above, or the aliases would copy null.
    localizedTextProvider = switchProvider0;
    sdkHelperProvider = switchProvider1;
    repositoryProvider = switchProvider1;
    pepperRepositoryProvider = switchProvider1;
    storageHelperProvider = switchProvider2;
    preferenceProvider = switchProvider2;
    storageProvider = switchProvider2;
    storageHelper = switchProvider2;
    preferencesProvider = switchProvider3;
    gsonProvider = switchProvider4;
    getErrorTrackerProvider = switchProvider4;
    apiClientProvider = switchProvider5;
    eventBusProvider = switchProvider6;
    provideEventBusProvider = switchProvider6;
    errorHandlerProvider = switchProvider7;
    provideErrorHandlerProvider = switchProvider7;
    resourceManagerProvider = switchProvider8;
    resourceHelperProvider = switchProvider8;
    resourcesHelperProvider = switchProvider8;
    configDataManagerProvider = switchProvider9;
    tenantConfigProvider = switchProvider9;
    provideTenantConfigProvider = switchProvider9;
    tabTrackingManagerProvider = switchProvider10;
    notificationsManagerProvider = switchProvider11;
    sessionStoreProvider = switchProvider11;
    checkInTrackerProvider = switchProvider12;
    orderTrackingProvider = switchProvider13;
    provideSessionIdProvider = switchProvider14;
    versioningRepositoryProvider = switchProvider15;
    versioningApiProvider = switchProvider16;
    componentStylerProvider = switchProvider17;
    uiDecoratorProvider = switchProvider17;
    stylerProvider = switchProvider17;
    templatedUiSettingsProvider = switchProvider18;
    providesTemplatedUiSettingsProvider = switchProvider18;
    uiSettingsStoreProvider = switchProvider19;
    phoneValidatorProvider = switchProvider20;
    provideInputValidationHelperProvider = switchProvider20;
    credentialUtilsProvider = switchProvider20;
    phoneNumberHelperProvider = switchProvider21;
    userSessionServiceProvider = switchProvider22;
    provideUserSessionServiceProvider = switchProvider22;
    moduleRepositoryProvider = switchProvider23;
    provideModuleRepositoryProvider = switchProvider23;
    layoutsCacheProvider = switchProvider24;
    markdownRendererProvider = switchProvider25;
    markdownEngineProvider = switchProvider26;
    provideManagerHolderProvider = switchProvider27;
    provideUrlWrapManagerProvider = switchProvider28;
    locationHolderProvider = switchProvider29;
    provideLocationHolderProvider = switchProvider29;
    providesResources$app_releaseProvider = switchProvider30;
    storageConfigHolderProvider = switchProvider31;
    paymentTypeResolverProvider = switchProvider32;
    providePaymentTypeResolverProvider = switchProvider32;
    providesVibratorHolderProvider = switchProvider33;
    presenter2Provider = switchProvider28;
  }

  /**
   * Returns the same result as orderCalculator, because both delegate to createDiPresenter. Each
   * call constructs a new OrderCalculator, although its three dependencies come from the shared
   * providers.
   */
  public static OrderCalculator appServices(AppComponent2 appComponent2) {
    return createDiPresenter(appComponent2);
  }

  public static OrderCalculator orderCalculator(AppComponent2 appComponent2) {
    return createDiPresenter(appComponent2);
  }

  /**
   * The builder of the retained component that each activity's components hang from.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Captured under a local name because inside the anonymous builder, this refers to the
    // builder, not the component.
    AppComponent2 application = this;
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Each build call makes a new ActivityRetainedComponentImpl, and nothing here caches it.
        return new ActivityRetainedComponentImpl(application);
      }
    };
  }

  /**
   * The builder of a service's component, which carries this container.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    AppComponent2 application = this;
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        return this;
      }

      @Override
      public ServiceComponent build() {
        // Creates a fresh ContextHolder on every build, holding this container.
        return new ContextHolder(application);
      }
    };
  }

  // The fix that makes a detached fragment's getContext() return null stays on.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /**
   * Reads binding 8 as Setup, binding 9 as TenantConfig and binding 2 as StorageHelper. It then
   * passes them to the OrderCalculator constructor in the order storage, config, setup. If a
   * provider yields an object of another type, the matching cast throws ClassCastException. A null
   * passes the cast and reaches the constructor unchanged.
   */
  public static OrderCalculator createDiPresenter(AppComponent2 appComponent2) {
    Setup setup = (Setup) appComponent2.switchProvider8.get();
    TenantConfig config = (TenantConfig) appComponent2.switchProvider9.get();
    StorageHelper storageHelper = (StorageHelper) appComponent2.switchProvider2.get();
    return new OrderCalculator(storageHelper, config, setup);
  }
}
