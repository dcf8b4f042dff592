/*
 * One provider class stands in for many bindings: each instance carries an integer id, and get()
 * builds the object that id selects. Dependencies come from two places: app-wide providers on
 * component and activity-level providers, the activity and helper accessors on module. Each
 * dependency is either resolved right away with get() and cast to the constructor's parameter
 * type, or passed as a lazy wrapper that is not requested here. Cases 17 and 23 choose an
 * implementation at call time from the ordinal of the tenant config's payment provider. An id with
 * no case throws AssertionError from get(), not from the constructor.
 */
package app.di;

import app.bill.presenter.BillPresenterImpl;
import app.bill2.BillViewModel;
import app.boot.BootViewModel;
import app.checkin.ActivityClients;
import app.checkin.AnchorCheckInManager;
import app.checkin.BanManager;
import app.checkin.CardinalSetupManager;
import app.checkin.CheckInController;
import app.checkin.ConfigContext;
import app.checkin.DeviceIdProvider;
import app.checkin.GlobalEventSubscriber;
import app.checkin.GoogleSignInResultHandler;
import app.checkin.LazyServiceHolder;
import app.checkin.LoadingManager;
import app.checkin.LocationProvider;
import app.checkin.LogoutHandler;
import app.checkin.PaymentSdkFactory;
import app.checkin.PermissionRequestManager;
import app.checkin.PermissionsViewModel;
import app.checkin.ResourceHelper;
import app.checkin.ScreenBrightnessController;
import app.checkin.TenantConfig;
import app.checkin.TermsLinkStyler;
import app.checkin.TipCalculator;
import app.checkin.TopupManager;
import app.checkin.UserSessionService;
import app.checkin.UserTagChecker;
import app.checkout2.CheckoutHelper;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.elnono.tenants.tenantname.managers.SignUpManager;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;
import app.checkout.ErrorHandler;
import app.checkout.MapLauncher;
import app.checkout.PhoneValidator;
import app.googlepay.GooglePayManager;
import home.HomePresenter;
import javax.inject.Provider;
import app.localization.LocalizedText;
import app.modules2.ModuleRepository;
import navigation.AppNavigator;
import navigation.NavigationManager;
import payment.DefaultPaymentMapper;
import payment.PaymentInitializer;
import app.payment.StripeHolder;
import app.payment.square.NoOpPaymentProcessor;
import app.payment.square.SquareThreeDsAuthenticator;
import app.payment.square.StripeThreeDSAuthManager;
import app.payment.square.WorldpayAuthManager;
import app.preorder2.PreOrderNavigator;
import app.signup.SignUpPresenter;
import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;
import app.pepper.support.LocationHolder;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import app.versioning.VersioningRepository;
import app.welcome.WelcomeScreenBase;
import dagger.internal.DoubleCheck;
import providers.LazyProviders;
import events.EventBus;
import inject.BindingProvider;
import lazy.LazyProvider;
import app.checkin.AvatarPicker;
import support.SdkHelper;

/**
 * Creates the binding selected by {@code switchId} for the activity component.
 */
public final class SwitchingProvider implements BindingProvider {
  /**
   * App-level component whose providers supply shared services such as storage, tenant config,
   * resources, the SDK helper and the event bus to the cases below.
   */
  public final AppComponent2 component;

  /**
   * Activity component that supplies the activity itself, activity-level providers and static
   * helper accessors such as baseActivity, activityHost and compatWidget.
   */
  public final ActivityComponentImpl module;

  /**
   * Chooses the case in get(), and it is fixed at construction, so one instance always builds the
   * same binding.
   */
  public final int switchId;

  /**
   * Nothing checks the id here; an unsupported value shows up only as an AssertionError on the
   * first get().
   */
  public SwitchingProvider(AppComponent2 component, ActivityComponentImpl module, int switchId) {
    this.component = component;
    this.module = module;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // Most cases call new on every invocation, so repeated get() calls return fresh objects. Eager
    // dependencies are fetched from their providers at that moment, left to right in argument
    // order.
    switch (switchId) {
      case 0: // NavigationManager
        return new NavigationManager(ActivityComponentImpl.activityHost(module));

      case 1: // AppNavigator
        // The navigation manager is taken from the activity component's provider rather than built
        // inline, so the navigator gets whatever instance that provider hands out.
        return new AppNavigator(ActivityComponentImpl.activityHost(module), (NavigationManager) (module.navigationManagerProvider.get()));

      case 2: // LogoutHandler
        // Every dependency except the activity is wrapped with toLazy, so building the handler
        // requests none of the logout steps, storage, SDK helper, device id, loading manager or
        // tenant config here.
        return new LogoutHandler(LazyProviders.toLazy(module.logoutStepProvider), LazyProviders.toLazy(module.sessionCleanupProvider), LazyProviders.toLazy(component.storageHelperProvider), module.activity, LazyProviders.toLazy(component.sessionStoreProvider), LazyProviders.toLazy(component.sdkHelperProvider), LazyProviders.toLazy(module.deviceIdProviderProvider), LazyProviders.toLazy(module.loadingManagerProvider), LazyProviders.toLazy(component.tenantConfigProvider));

      case 3: // UserTagChecker
        return new UserTagChecker((SdkHelper) component.sdkHelperProvider.get(), (StorageHelper) component.storageHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get(), (ResourceHelper) component.resourceHelperProvider.get());

      case 4: // AvatarPicker
        return new AvatarPicker(module.activity, (StorageHelper) component.storageHelperProvider.get(), (PermissionRequestManager) (module.permissionRequestManagerProvider.get()), (TemplatedUiSettings) component.templatedUiSettingsProvider.get(), (EventBus) component.eventBusProvider.get(), (SdkHelper) component.sdkHelperProvider.get(), (LoadingManager) (module.loadingManagerProvider.get()), (ResourceHelper) component.resourceHelperProvider.get());

      case 5: // PermissionRequestManager
        return new PermissionRequestManager(ActivityComponentImpl.baseActivity(module), (EventBus) component.eventBusProvider.get());

      case 6: // LoadingManager
        return new LoadingManager(module.activity, (ComponentStyler) component.componentStylerProvider.get());

      case 7: // DeviceIdProvider
        return new DeviceIdProvider(module.activity, (TenantConfig) component.tenantConfigProvider.get(), (StorageHelper) component.storageHelperProvider.get());

      case 8: // GlobalEventSubscriber
        return new GlobalEventSubscriber(ActivityComponentImpl.activityHost(module), (EventBus) component.eventBusProvider.get());

      case 9: // SignUpPresenter
        // Resolving the sign-up manager eagerly means its own eager dependencies are built before
        // this presenter is constructed.
        return new SignUpPresenter((SignUpManager) (module.signUpManagerProvider.get()), (ResourceHelper) component.resourceHelperProvider.get(), (StorageHelper) component.storageHelperProvider.get(), (SdkHelper) component.sdkHelperProvider.get(), (PhoneValidator) component.phoneValidatorProvider.get(), (LoadingManager) (module.loadingManagerProvider.get()), (BanManager) (module.banManagerProvider.get()));

      case 10: // SignUpManager
        // The device id provider, loading manager, validation manager and service holder come from
        // the activity component; the rest are app-level.
        return new SignUpManager((SdkHelper) component.sdkHelperProvider.get(), (ResourceHelper) component.resourceHelperProvider.get(), (PhoneValidator) component.phoneValidatorProvider.get(), (TenantConfig) component.tenantConfigProvider.get(), (DeviceIdProvider) (module.deviceIdProviderProvider.get()), (LoadingManager) (module.loadingManagerProvider.get()), (StorageHelper) component.storageHelperProvider.get(), (SignUpValidationManager) (module.signUpValidationManagerProvider.get()), (LazyServiceHolder) (module.lazyServiceHolderProvider.get()));

      case 11: // SignUpValidationManager
        return new SignUpValidationManager((PhoneValidator) component.phoneValidatorProvider.get(), (ResourceHelper) component.resourceHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get());

      case 12: // LazyServiceHolder
        return new LazyServiceHolder(ActivityComponentImpl.baseActivity(module));

      case 13: // BanManager
        return new BanManager(module.activity, (ResourceHelper) component.resourceHelperProvider.get());

      case 14: // BillPresenterImpl
        // Takes the bill view model eagerly, so that view model's eager dependencies are created
        // first while its lazy ones stay deferred.
        return new BillPresenterImpl((BillViewModel) (module.billViewModelProvider.get()), (LoadingManager) (module.loadingManagerProvider.get()), (ResourceHelper) component.resourceHelperProvider.get());

      // DoubleCheck.lazy memoizes, so the first get() on each wrapper builds the object and later
      // calls reuse it. The app services come from a static accessor on AppComponent2 rather than
      // from a provider.
      case 15: // BillViewModel
        // The Google Pay step, the payment processor (id 23) and the tip calculator are passed
        // lazily, while the rest are fetched eagerly on each call.
        return new BillViewModel((PepperRepository) component.sdkHelperProvider.get(), (StorageHelper) component.storageHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), AppComponent2.appServices(component), DoubleCheck.lazy(module.checkoutPaymentProvider), (ResourceHelper) component.resourceHelperProvider.get(), (LoadingManager) (module.loadingManagerProvider.get()), DoubleCheck.lazy(module.paymentProcessorProvider), DoubleCheck.lazy(module.tipCalculatorProvider));

      case 16: // GooglePayManager
        // Only the Google Pay dependency is lazy; tenant config, activity, event bus and resources
        // are fetched at construction.
        return new GooglePayManager((TenantConfig) component.tenantConfigProvider.get(), ActivityComponentImpl.baseActivity(module), (EventBus) component.eventBusProvider.get(), (ResourceHelper) component.resourceHelperProvider.get(), LazyProviders.toLazy(module.googlePayDependencyProvider));

      // For example, with ordinal 4 only stripeMapper.get() runs. Ordinals 0 and 2, or any value
      // above 5, fall to the default and return a new DefaultPaymentMapper(1).
      case 17: { // PaymentMapper for the configured payment provider
        // All four mappers are wrapped up front, but only the one that matches the ordinal is ever
        // requested, so the other three are never obtained.
        LazyProvider judoMapper = LazyProviders.toLazy(module.judoMapperProvider);
        LazyProvider squareMapper = LazyProviders.toLazy(module.squareMapperProvider);
        LazyProvider stripeMapper = LazyProviders.toLazy(module.stripeMapperProvider);
        LazyProvider worldpayMapper = LazyProviders.toLazy(module.worldpayMapperProvider);
        TenantConfig tenantConfig = (TenantConfig) component.tenantConfigProvider.get();
        // Switching on ordinal() ties this choice to the declaration order of the payment provider
        // enum; reordering or inserting constants changes which implementation is returned.
        switch (tenantConfig.getPaymentProvider().ordinal()) {
          case 1: return judoMapper.get();
          case 3: return squareMapper.get();
          case 4: return stripeMapper.get();
          case 5: return worldpayMapper.get();
          // The argument here is 1, while case 22 passes 0, so this fallback is not built the same
          // way as that binding.
          default: return new DefaultPaymentMapper(1);
        }
      }

      case 18: // PaymentInitializer
        // Same type as case 20 but built with the activity plus the SDK factory; the two ids use
        // different constructors.
        return new PaymentInitializer(module.activity, (PaymentSdkFactory) (module.paymentSdkFactoryProvider.get()));

      case 19: // PaymentSdkFactory
        return new PaymentSdkFactory(module.activity, (TenantConfig) component.tenantConfigProvider.get(), (StorageHelper) component.storageHelperProvider.get());

      case 20: // PaymentInitializer
        // Takes only the SDK factory, unlike case 18.
        return new PaymentInitializer((PaymentSdkFactory) (module.paymentSdkFactoryProvider.get()));

      case 21: // StripeHolder
        return new StripeHolder((PaymentSdkFactory) (module.paymentSdkFactoryProvider.get()));

      // Has no dependencies and builds a new instance with argument 0 on each call.
      case 22: // DefaultPaymentMapper
        return new DefaultPaymentMapper(0);

      // Reads the tenant config first, then wraps all three auth managers but requests only the
      // one that matches the ordinal.
      case 23: { // PaymentProcessor for the configured payment provider
        TenantConfig tenantConfig = (TenantConfig) component.tenantConfigProvider.get();
        LazyProvider stripeAuthManager = LazyProviders.toLazy(module.stripeAuthManagerProvider);
        LazyProvider worldpayAuthManager = LazyProviders.toLazy(module.worldpayAuthManagerProvider);
        LazyProvider squareAuthManager = LazyProviders.toLazy(module.squareAuthManagerProvider);
        // Ordinal 3 yields the Square auth manager. Ordinal 1 has no case here, unlike case 17, so
        // it falls to NoOpPaymentProcessor, as do 0, 2 and anything above 5.
        switch (tenantConfig.getPaymentProvider().ordinal()) {
          case 3: return squareAuthManager.get();
          case 4: return stripeAuthManager.get();
          case 5: return worldpayAuthManager.get();
          default: return new NoOpPaymentProcessor();
        }
      }

      case 24: // ThreeDsAuthManager
        // Resolves the SDK factory provider eagerly before the auth manager exists.
        return new StripeThreeDSAuthManager((PaymentSdkFactory) (module.paymentSdkFactoryProvider.get()), ActivityComponentImpl.baseActivity(module), component.eventBusProvider.get(), (ResourceHelper) component.resourceHelperProvider.get());

      case 25: // WorldpayAuthManager
        // The Cardinal setup manager is resolved eagerly from the activity component along with
        // the SDK helper.
        return new WorldpayAuthManager((SdkHelper) component.sdkHelperProvider.get(), (CardinalSetupManager) (module.cardinalSetupManagerProvider.get()), ActivityComponentImpl.baseActivity(module));

      case 26: // CardinalSetupManager
        return new CardinalSetupManager(module.activity, (ResourceHelper) component.resourceHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get());

      case 27: // SquareThreeDsAuthenticator
        return new SquareThreeDsAuthenticator((PaymentSdkFactory) (module.paymentSdkFactoryProvider.get()), (StorageHelper) component.storageHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get(), ActivityComponentImpl.baseActivity(module), component.eventBusProvider.get(), (PepperRepository) component.sdkHelperProvider.get());

      case 28: // TipCalculator
        return new TipCalculator((StorageHelper) component.storageHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get());

      case 29: // HomePresenter
        return new HomePresenter((SdkHelper) component.sdkHelperProvider.get(), (StorageHelper) component.storageHelperProvider.get(), (UserSessionService) component.userSessionServiceProvider.get(), (TenantConfig) component.tenantConfigProvider.get());

      case 30: // PreOrderNavigator
        // The use case is resolved eagerly, but its tip, Google Pay and payment processor
        // dependencies stay lazy wrappers.
        return new PreOrderNavigator((PreOrderUseCase) module.preOrderUseCaseProvider.get(), (TenantConfig) component.tenantConfigProvider.get());

      case 31: // PreOrderUseCase
        // The tip calculator, Google Pay manager and payment processor (id 23) are lazy.
        return new PreOrderUseCase((SdkHelper) component.sdkHelperProvider.get(), (StorageHelper) component.storageHelperProvider.get(), (LoadingManager) (module.loadingManagerProvider.get()), (ResourceHelper) component.resourceHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get(), LazyProviders.toLazy(module.tipCalculatorProvider), LazyProviders.toLazy(module.googlePayManagerProvider), (ErrorHandler) component.errorHandlerProvider.get(), LazyProviders.toLazy(module.paymentProcessorProvider));

      case 32: // BootViewModel
        // Only the boot dependency is lazy; the module repository, versioning repository and
        // localized text come from the app component at construction.
        return new BootViewModel((ModuleRepository) component.moduleRepositoryProvider.get(), (StorageHelper) component.storageHelperProvider.get(), (VersioningRepository) component.versioningRepositoryProvider.get(), (ResourceHelper) component.resourceHelperProvider.get(), LazyProviders.toLazy(module.bootDependencyProvider), (LocalizedText) component.localizedTextProvider.get(), (TenantConfig) component.tenantConfigProvider.get());

      case 33: // WelcomeScreenBase
        // Built with no arguments.
        return new WelcomeScreenBase();

      case 34: // TermsLinkStyler
        return new TermsLinkStyler((AppNavigator) (module.appNavigatorProvider.get()), (ResourceHelper) component.resourceHelperProvider.get());

      case 35: // CheckoutHelper
        // The bill view model defers the tip calculator, but this helper takes it eagerly.
        return new CheckoutHelper((SdkHelper) component.sdkHelperProvider.get(), (StorageHelper) component.storageHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get(), (TipCalculator) (module.tipCalculatorProvider.get()));

      case 36: // ConfigContext
        return new ConfigContext(module.activity, (TenantConfig) component.tenantConfigProvider.get());

      case 37: // CheckInController
        // Session cleanup and the location provider are lazy, while the compat widget comes from a
        // static accessor on the activity component.
        return new CheckInController((SdkHelper) component.sdkHelperProvider.get(), (LocationHolder) component.locationHolderProvider.get(), (LoadingManager) (module.loadingManagerProvider.get()), (AppNavigator) (module.appNavigatorProvider.get()), (EventBus) component.eventBusProvider.get(), (StorageHelper) component.storageHelperProvider.get(), (ResourceHelper) component.resourceHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get(), ActivityComponentImpl.compatWidget(module), LazyProviders.toLazy(module.sessionCleanupProvider), LazyProviders.toLazy(module.locationProviderProvider));

      case 38: // LocationProvider
        // The event bus is cast to events.AppEventBus here and to other bus types elsewhere, so
        // the object from eventBusProvider must satisfy every one of these casts or the case fails
        // with ClassCastException.
        return new LocationProvider(ActivityComponentImpl.baseActivity(module), (ActivityClients) (module.activityClientsProvider.get()), (PermissionRequestManager) (module.permissionRequestManagerProvider.get()), (events.AppEventBus) component.eventBusProvider.get(), (LocationHolder) component.locationHolderProvider.get(), (ResourceHelper) component.resourceHelperProvider.get());

      case 39: // ActivityClients
        return new ActivityClients(module.activity);

      case 40: // TopupManager
        return new TopupManager(ActivityComponentImpl.baseActivity(module), (SdkHelper) component.sdkHelperProvider.get(), (LoadingManager) (module.loadingManagerProvider.get()), (StorageHelper) component.storageHelperProvider.get(), (TenantConfig) component.tenantConfigProvider.get());

      case 41: // PermissionsViewModel
        return new PermissionsViewModel(ActivityComponentImpl.baseActivity(module), (PermissionRequestManager) (module.permissionRequestManagerProvider.get()), (ResourceHelper) component.resourceHelperProvider.get(), (LocationProvider) (module.locationProviderProvider.get()));

      case 42: // AnchorCheckInManager
        // Resolves the permissions view model and the check-in controller eagerly, each pulling in
        // its own eager dependencies, so one get() here can construct a large graph.
        return new AnchorCheckInManager(ActivityComponentImpl.baseActivity(module), (PermissionsViewModel) (module.permissionsViewModelProvider.get()), (LocationHolder) component.locationHolderProvider.get(), (TenantConfig) component.tenantConfigProvider.get(), (CheckInController) (module.checkInControllerProvider.get()), (PepperRepository) component.sdkHelperProvider.get(), (app.events.EventBus) component.eventBusProvider.get(), (AppNavigator) (module.appNavigatorProvider.get()), (ResourceHelper) component.resourceHelperProvider.get(), (StorageHelper) component.storageHelperProvider.get());

      case 43: // MapLauncher
        return new MapLauncher(ActivityComponentImpl.activityHost(module), (TenantConfig) component.tenantConfigProvider.get());

      case 44: // ScreenBrightnessController
        return new ScreenBrightnessController(module.activity);

      case 45: // GoogleSignInResultHandler
        return new GoogleSignInResultHandler(ActivityComponentImpl.baseActivity(module), (TenantConfig) component.tenantConfigProvider.get(), (EventBus) component.eventBusProvider.get());

      // Any id outside 0 to 45 ends here, and the AssertionError carries that id as its message.
      default: throw new AssertionError(switchId);
    }
  }
}
