/*
 * Builds one of 59 objects, selected by a fixed integer id from 0 to 58, each time get() is
 * called. The constructor only stores three dependency holders and the id; nothing is resolved
 * until get() runs. get() then switches on the id and pulls each constructor argument from
 * singletonImpl, activityImpl or fragmentImpl. Some arguments are passed as lazy wrappers so they
 * are only built when the receiving object asks for them. Case 9 picks one card obtainer by the
 * tenant's payment provider, and any id outside the handled range throws AssertionError.
 */
package app.di;

import about.AboutPresenter;

import app.base.BaseActivity;

import app.checkin.TippingDependencies;
import app.checkin.CheckInStore;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkin.PaymentSdkFactory;
import app.checkin.StampNonceProvider;

import app.signup2.SignUpPresenter;

import app.locations.LocationsViewModel;

import app.payment.cards.WorldpayCardObtainer;
import app.payment.cards.CardObtainer;
import app.payment.cards.BraintreeCardObtainer;
import app.payment.cards.JudoCardObtainer;
import app.payment.cards.SquareCardObtainer;
import app.payment.cards.StripeCardObtainer;

import app.userdetails.UserDetailsViewModel;

import app.account.AccountViewModel2;

import app.pepper.support.StorageHelper;
import app.pepper.support.PepperRepository;

import app.factories.ModuleViewFactory;
import app.factories.HomePresenter;

import app.checkout.PhoneValidator;
import app.bill.CheckoutPresenter;

import app.payment2.PaymentMethodUseCase;

import app.signup.CredentialStepBase;
import signup.SignUpSecondaryCredentialPresenter;
import app.credential.SecondaryCredentialPresenter;
import dob.DobValidationPresenter;
import activation.ActivationPresenter;
import app.actions.ActionDetailsViewModel;
import history.HistoryPresenter;
import app.login.LoginViewModel;
import talvefen.TalveFenViewModel;
import app.zalderix.ZaldeRixViewModel;
import bindings.ConsentPresenter;
import app.passwordreset.PasswordResetViewModel;
import app.onboarding.OnboardingViewModel;
import settingssync.SignUpViewModel;
import app.auth.AuthPresenter;

import app.anchor.SecretDjPresenter2;

import app.util.SdkSessionManager;

import app.modules.TemplatedUiSettings;

import app.modules2.ModuleRepository;

import fenrotec.FenroTecPresenter;
import app.splitbill.SplitBillPresenter;
import caldatec.FenroTecByPercentPresenter;
import billview.ViewBillPresenter;
import app.location.details.LocationDetailsViewModel;
import app.preorder2.ProductDetailsBase;
import app.checkout.preorder.PreOrderCheckoutPresenter;
import preorder2.PreOrderPresenter;
import preorder.PreOrderMenuCategoriesPresenter;
import app.callbacks2.PreOrderMenuSearchPresenter;
import app.preorder.BasketPresenter;
import recentorders.RecentOrderItemsViewModel;
import app.timeslot.ComponentEntryPoint;
import app.award.AwardPresenter;
import app.stamps.RewardViewModel;
import app.markdown.MarkdownViewModel;
import app.paymentmethod.PaymentMethodViewModel;
import app.preferences.PreferencesViewModel;
import app.referral.ReferralViewModel;
import app.vouchers.VouchersViewModel;
import app.orderdetail.OrderDetailViewModel;
import app.tabs.start.StartTabViewModel;
import app.pat.OrderStartPresenter;
import app.order4.ActiveOrderViewModel;
import app.module.ModuleViewModel;
import app.debug.DebugPresenter;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsOC2Presenter;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import app.lazyutil.LazyProviders;
import app.bus.EventBus;
import app.lazy.LazyProvider;
import app.provider.Provider2;

/**
 * A single class covers every binding, so adding an object means adding a new case number here and
 * constructing this provider elsewhere with that number.
 */
public final class SwitchingProvider2 implements Provider2 {
  /**
   * Holder for app-wide providers such as the repository, tenant config, resources helper, event
   * bus and preferences. It is also passed to the static AppComponent2.orderCalculator helper in
   * case 16.
   */
  public final AppComponent2 singletonImpl;
  /**
   * Holder for activity-level providers such as the loading manager, validation manager, bill
   * presenters and item use case. Cases 10 to 14 pass it to requireBaseActivity to get the
   * activity itself, and case 31 passes it to actionBarHelper.
   */
  public final ActivityComponentImpl activityImpl;
  /**
   * Holder for the remaining providers: the payment method use case, the five card obtainer
   * providers, the home presenter, the stamp nonce provider and the tipping dependencies.
   */
  public final AppComponent fragmentImpl;
  /**
   * Chooses the branch of get(). It is fixed at construction, so one instance always yields the
   * same kind of object; a value outside 0 to 58 only fails when get() is called.
   */
  public final int id;

  /**
   * Only stores references. Invalid ids and null holders are not detected here; they surface on
   * the first get().
   */
  public SwitchingProvider2(AppComponent2 singletonImpl, ActivityComponentImpl activityImpl,
      AppComponent fragmentImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
    this.fragmentImpl = fragmentImpl;
    this.id = id;
  }

  /**
   * The providers are read on every call. So for each case that uses new, calling get() twice
   * gives two distinct objects, each with whatever its dependency providers return at that moment.
   */
  @Override
  public final Object get() {
    // In the block cases, locals are resolved in the order they are declared, not in constructor
    // argument order. For example, case 0 fetches the repository before the loading manager but
    // passes the loading manager fourth. Reordering the locals changes which provider runs first.
    switch (id) {
      // The validation manager is wrapped lazily here, while cases 4, 5, 6 and 25 call the same
      // activity provider eagerly.
      case 0: { // settingssync.SignUpViewModel
        PepperRepository repository = singletonImpl.repositoryProvider.get();
        // The wrapper defers the call to provideValidationManagerProvider until SignUpViewModel
        // uses it, so building this view model does not build the validation manager.
        LazyProvider validationManager = LazyProviders.asLazy(activityImpl.provideValidationManagerProvider);
        LoadingManager loadingManager = activityImpl.loadingManagerProvider.get();
        ResourceHelper resourceHelper = singletonImpl.resourcesHelperProvider.get();
        TenantConfig tenantConfig = singletonImpl.provideTenantConfigProvider.get();
        return new SignUpViewModel(repository, tenantConfig, resourceHelper, loadingManager, validationManager);
      }

      // Combines singleton-scoped helpers with the activity's loading manager and ban manager. The
      // session id comes from the app-wide provider, and cases 2, 57 and 58 use it too.
      case 1: // app.login.LoginViewModel
      return new LoginViewModel(singletonImpl.repositoryProvider.get(), singletonImpl.preferenceProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.provideInputValidationHelperProvider.get(), singletonImpl.resourcesHelperProvider.get(), activityImpl.provideBanManagerProvider.get(), singletonImpl.provideTenantConfigProvider.get(), singletonImpl.provideSessionIdProvider.get());

      case 2: // talvefen.TalveFenViewModel
      return new TalveFenViewModel(singletonImpl.repositoryProvider.get(), singletonImpl.provideSessionIdProvider.get(), singletonImpl.resourcesHelperProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.provideInputValidationHelperProvider.get(), activityImpl.provideBanManagerProvider.get());

      // Needs only the activity's credential step; cases 4 to 6 share that same provider.
      case 3: // activation.ActivationPresenter
      return new ActivationPresenter(activityImpl.provideCredentialStepBaseProvider.get());

      // Takes the validation manager eagerly, unlike case 0, and the same credential step provider
      // as cases 3, 5 and 6.
      case 4: // dob.DobValidationPresenter
      return new DobValidationPresenter(activityImpl.provideValidationManagerProvider.get(), activityImpl.provideCredentialStepBaseProvider.get());

      // Cases 5 and 6 build different presenter types from the same three dependencies, passed in
      // the same order: credential step, validation manager, then input validation helper.
      case 5: { // signup.SignUpSecondaryCredentialPresenter
        SignUpValidationManager validationManager = activityImpl.provideValidationManagerProvider.get();
        PhoneValidator inputValidationHelper = singletonImpl.provideInputValidationHelperProvider.get();
        CredentialStepBase credentialStepBase = activityImpl.provideCredentialStepBaseProvider.get();
        return new SignUpSecondaryCredentialPresenter(credentialStepBase, validationManager, inputValidationHelper);
      }

      case 6: { // app.signup2.SignUpPresenter
        PhoneValidator inputValidationHelper = singletonImpl.provideInputValidationHelperProvider.get();
        SignUpValidationManager validationManager = activityImpl.provideValidationManagerProvider.get();
        CredentialStepBase credentialStepBase = activityImpl.provideCredentialStepBaseProvider.get();
        return new SignUpPresenter(credentialStepBase, validationManager, inputValidationHelper);
      }

      // Twelve dependencies from all three holders. The payment method use case comes from
      // fragmentImpl, so this presenter cannot be built without a fragment holder.
      case 7: // app.bill.CheckoutPresenter
      return new CheckoutPresenter(singletonImpl.provideTenantConfigProvider.get(), activityImpl.tipCalculatorProvider.get(), activityImpl.provideGooglePayManagerProvider.get(), singletonImpl.preferenceProvider.get(), fragmentImpl.paymentMethodUseCaseProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideInputValidationHelperProvider.get(), activityImpl.checkoutHelperProvider.get(), activityImpl.billOrderPresenterProvider.get(), activityImpl.billViewPresenterProvider.get(), activityImpl.loadingManagerProvider.get(), activityImpl.configContextProvider.get());

      // Both the card obtainer and the card processor are wrapped lazily, so no payment SDK
      // obtainer is created until the use case first asks for one.
      case 8: // app.payment2.PaymentMethodUseCase
      return new PaymentMethodUseCase(LazyProviders.asLazy(fragmentImpl.cardObtainerProvider), LazyProviders.asLazy(fragmentImpl.cardProcessorProvider));

      // All five obtainer providers are wrapped, but only the one chosen by the switch below is
      // ever resolved. The others stay unbuilt and never touch their activity or SDK helper.
      case 9: { // app.payment.cards.CardObtainer
        TenantConfig tenantConfig = singletonImpl.provideTenantConfigProvider.get();
        LazyProvider braintreeCardObtainer = LazyProviders.asLazy(fragmentImpl.providesBraintreeCardObtainerProvider);
        LazyProvider judoCardObtainer = LazyProviders.asLazy(fragmentImpl.providesJudoCardObtainerProvider);
        LazyProvider squareCardObtainer = LazyProviders.asLazy(fragmentImpl.providesSquareCardObtainerProvider);
        LazyProvider stripeCardObtainer = LazyProviders.asLazy(fragmentImpl.providesStripeCardObtainerProvider);
        LazyProvider worldpayCardObtainer = LazyProviders.asLazy(fragmentImpl.providesWorldpayCardObtainerProvider);
        // Only the obtainer of the configured payment provider is created
        int ordinal = tenantConfig.getPaymentProvider().ordinal();
        // The choice depends on the enum's declaration order, so reordering or inserting constants
        // in the payment provider enum silently changes which obtainer is picked.
        CardObtainer cardObtainer;
        // Ordinals map as follows: 1 is Judo, 2 is Braintree, 3 is Square, 4 is Stripe and 5 is
        // Worldpay. For example, a tenant whose provider has ordinal 3 gets
        // squareCardObtainer.get(), which is case 12's dependencies if that fragment provider
        // routes there.
        switch (ordinal) {
          case 1:
            cardObtainer = (CardObtainer) judoCardObtainer.get();
            break;
          case 2:
            cardObtainer = (CardObtainer) braintreeCardObtainer.get();
            break;
          case 3:
            cardObtainer = (CardObtainer) squareCardObtainer.get();
            break;
          case 4:
            cardObtainer = (CardObtainer) stripeCardObtainer.get();
            break;
          case 5:
            cardObtainer = (CardObtainer) worldpayCardObtainer.get();
            break;
          // Ordinal 0 and any ordinal above 5 fall here, so a tenant configured with the first
          // enum constant cannot obtain a card.
          default:
            throw new IllegalArgumentException("Unsupported Payment Method");
        }
        // The cast happens inside each branch. A lazy wrapper yielding a non-CardObtainer would
        // fail with ClassCastException before this return.
        return cardObtainer;
      }

      // The activity comes from requireBaseActivity on the activity holder rather than from a
      // provider field. The obtainer also receives the event bus, repository, tenant config and
      // loading manager.
      case 10: { // app.payment.cards.BraintreeCardObtainer
        BaseActivity activity = ActivityComponentImpl.requireBaseActivity(activityImpl);
        EventBus bus = singletonImpl.provideEventBusProvider.get();
        LoadingManager loadingManager = activityImpl.loadingManagerProvider.get();
        PepperRepository repository = singletonImpl.repositoryProvider.get();
        TenantConfig tenantConfig = singletonImpl.provideTenantConfigProvider.get();
        return new BraintreeCardObtainer(activity, bus, repository, tenantConfig, loadingManager);
      }

      // Receives the value of provideJudopaySdkHelperProvider, which cases 12 to 14 also use,
      // typed as PaymentSdkFactory, for the other payment SDKs.
      case 11: // app.payment.cards.JudoCardObtainer
      return new JudoCardObtainer(activityImpl.provideJudopaySdkHelperProvider.get(), ActivityComponentImpl.requireBaseActivity(activityImpl), singletonImpl.provideEventBusProvider.get());

      // Square receives storage from preferenceProvider and tenant config, but no repository or
      // loading manager.
      case 12: { // app.payment.cards.SquareCardObtainer
        PaymentSdkFactory paymentSdkHelper = activityImpl.provideJudopaySdkHelperProvider.get();
        BaseActivity activity = ActivityComponentImpl.requireBaseActivity(activityImpl);
        EventBus bus = singletonImpl.provideEventBusProvider.get();
        StorageHelper storageHelper = singletonImpl.preferenceProvider.get();
        TenantConfig tenantConfig = singletonImpl.provideTenantConfigProvider.get();
        return new SquareCardObtainer(activity, bus, storageHelper, tenantConfig, paymentSdkHelper);
      }

      // Stripe takes the repository and loading manager in addition to the shared SDK helper, but
      // no tenant config or storage.
      case 13: { // app.payment.cards.StripeCardObtainer
        PaymentSdkFactory paymentSdkHelper = activityImpl.provideJudopaySdkHelperProvider.get();
        BaseActivity activity = ActivityComponentImpl.requireBaseActivity(activityImpl);
        EventBus bus = singletonImpl.provideEventBusProvider.get();
        LoadingManager loadingManager = activityImpl.loadingManagerProvider.get();
        PepperRepository repository = singletonImpl.repositoryProvider.get();
        return new StripeCardObtainer(activity, bus, repository, paymentSdkHelper, loadingManager);
      }

      // The Worldpay obtainer is the only card obtainer here built without the event bus; it needs
      // just the activity, storage and the SDK helper.
      case 14: { // app.payment.cards.WorldpayCardObtainer
        PaymentSdkFactory paymentSdkHelper = activityImpl.provideJudopaySdkHelperProvider.get();
        BaseActivity activity = ActivityComponentImpl.requireBaseActivity(activityImpl);
        StorageHelper storageHelper = singletonImpl.preferenceProvider.get();
        return new WorldpayCardObtainer(activity, storageHelper, paymentSdkHelper);
      }

      // All three of its dependencies are resolved eagerly at construction.
      case 15: // app.util.SdkSessionManager
      return new SdkSessionManager(singletonImpl.repositoryProvider.get(), singletonImpl.preferenceProvider.get(), activityImpl.loadingManagerProvider.get());

      // The order calculator comes from a static helper on AppComponent2 taking the singleton
      // holder, not from a provider field.
      case 16: // fenrotec.FenroTecPresenter
      return new FenroTecPresenter(activityImpl.billOrderPresenterProvider.get(), singletonImpl.preferenceProvider.get(), activityImpl.billViewPresenterProvider.get(), AppComponent2.orderCalculator(singletonImpl));

      // Cases 17 and 18 build different presenters from the same bill order and bill view
      // providers, in the same order.
      case 17: // caldatec.FenroTecByPercentPresenter
      return new FenroTecByPercentPresenter(activityImpl.billOrderPresenterProvider.get(), activityImpl.billViewPresenterProvider.get());

      case 18: // app.splitbill.SplitBillPresenter
      return new SplitBillPresenter(activityImpl.billOrderPresenterProvider.get(), activityImpl.billViewPresenterProvider.get());

      // Adds preferences and the resources helper to the two bill providers shared with cases 16
      // to 18.
      case 19: // billview.ViewBillPresenter
      return new ViewBillPresenter(activityImpl.billOrderPresenterProvider.get(), singletonImpl.preferenceProvider.get(), singletonImpl.resourcesHelperProvider.get(), activityImpl.billViewPresenterProvider.get());

      // Cases 20, 23, 24 and 39 need no dependencies and simply construct the object.
      case 20: // app.about.AboutPresenter
      return new AboutPresenter();

      // The account home interaction is wrapped with Dagger's DoubleCheck.lazy, which computes its
      // value once and then returns it. Case 43 wraps the same provider with LazyProviders.asLazy
      // instead.
      case 21: // app.account.AccountViewModel
      return new AccountViewModel2(singletonImpl.preferenceProvider.get(), singletonImpl.provideManagerHolderProvider.get(), DoubleCheck.lazy(activityImpl.provideAccountHomeInteractionProvider));

      // Every dependency here is singleton-scoped, so this presenter can be built without using
      // activityImpl's providers.
      case 22: // app.credential.SecondaryCredentialPresenter
      return new SecondaryCredentialPresenter(singletonImpl.repositoryProvider.get(), singletonImpl.provideErrorHandlerProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideInputValidationHelperProvider.get());

      case 23: // app.module.ModuleViewModel
      return new ModuleViewModel();

      case 24: // app.debug.DebugPresenter
      return new DebugPresenter();

      // Resolves the validation manager eagerly, like cases 4 to 6, together with the repository,
      // tenant config, loading manager and resources helper.
      case 25: // app.zalderix.ZaldeRixViewModel
      return new ZaldeRixViewModel(activityImpl.provideValidationManagerProvider.get(), singletonImpl.repositoryProvider.get(), singletonImpl.provideTenantConfigProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.resourcesHelperProvider.get());

      case 26: // bindings.ConsentPresenter
      return new ConsentPresenter(singletonImpl.repositoryProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.resourcesHelperProvider.get());

      // Takes the resources from providesResources$app_release, which is a separate provider from
      // the resources helper used by most other cases.
      case 27: // app.actions.ActionDetailsViewModel
      return new ActionDetailsViewModel(singletonImpl.repositoryProvider.get(), singletonImpl.providesResources$app_releaseProvider.get(), singletonImpl.provideTenantConfigProvider.get());

      // Pairs the repository with the storage config holder, which no other case uses.
      case 28: // history.HistoryPresenter
      return new HistoryPresenter(singletonImpl.repositoryProvider.get(), singletonImpl.storageConfigHolderProvider.get());

      // The widest binding, with 14 dependencies, mostly from singletonImpl plus the activity's
      // check-in, presenter, top-up and config context providers; all are resolved eagerly.
      case 29: // app.anchor.SecretDjPresenter2
      return new SecretDjPresenter2(singletonImpl.preferenceProvider.get(), singletonImpl.repositoryProvider.get(), singletonImpl.provideEventBusProvider.get(), singletonImpl.provideLocationHolderProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.providesTemplatedUiSettingsProvider.get(), activityImpl.provideCheckInManagerProvider.get(), activityImpl.providePresenterProvider.get(), singletonImpl.provideModuleRepositoryProvider.get(), singletonImpl.providePaymentTypeResolverProvider.get(), activityImpl.provideTopupManagerProvider.get(), singletonImpl.provideUserSessionServiceProvider.get(), singletonImpl.provideTenantConfigProvider.get(), activityImpl.configContextProvider.get());

      // Constructs app.modules.ModuleItemFactory, not a class with the labelled name. The home
      // presenter it receives comes from fragmentImpl.
      case 30: // app.factories.ModuleViewFactory
      return new app.modules.ModuleItemFactory(singletonImpl.providesTemplatedUiSettingsProvider.get(), fragmentImpl.provideHomePresenterProvider.get(), singletonImpl.preferenceProvider.get(), singletonImpl.componentStylerProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideEventBusProvider.get(), singletonImpl.provideTenantConfigProvider.get(), singletonImpl.repositoryProvider.get());

      // The URL wrap manager is deferred through LazyProviders.asLazy, while the action bar helper
      // comes from a static call on ActivityComponentImpl.
      case 31: // app.factories.HomePresenter
      return new HomePresenter(singletonImpl.repositoryProvider.get(), activityImpl.providePresenterProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.preferenceProvider.get(), LazyProviders.asLazy(singletonImpl.provideUrlWrapManagerProvider), activityImpl.provideCheckInManagerProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideTenantConfigProvider.get(), ActivityComponentImpl.actionBarHelper(activityImpl), singletonImpl.providePaymentTypeResolverProvider.get());

      // Gets its tipping dependencies from fragmentImpl's provider, so which object arrives
      // depends on that provider, not on case 33 directly.
      case 32: // app.checkin.CheckInStore
      return new CheckInStore(fragmentImpl.tippingDependencies$app_releaseProvider.get(), singletonImpl.providesTemplatedUiSettingsProvider.get());

      // Bundles eight collaborators, including the fragment-level home presenter, into one object.
      // The locals are fetched in a different order from the constructor's argument order.
      case 33: { // app.checkin.TippingDependencies
        StorageHelper storageHelper = singletonImpl.preferenceProvider.get();
        HomePresenter homePresenter = fragmentImpl.provideHomePresenterProvider.get();
        TemplatedUiSettings templatedUiSettings = singletonImpl.providesTemplatedUiSettingsProvider.get();
        PepperRepository repository = singletonImpl.repositoryProvider.get();
        ModuleRepository moduleRepository = singletonImpl.provideModuleRepositoryProvider.get();
        EventBus bus = singletonImpl.provideEventBusProvider.get();
        TenantConfig tenantConfig = singletonImpl.provideTenantConfigProvider.get();
        ResourceHelper resourceHelper = singletonImpl.resourcesHelperProvider.get();
        return new TippingDependencies(bus, repository, storageHelper, moduleRepository, templatedUiSettings, tenantConfig, resourceHelper, homePresenter);
      }

      // Combines the maps service and tag checker, both from activityImpl, with the usual
      // repository, preferences and loading dependencies.
      case 34: // app.location.details.LocationDetailsViewModel
      return new LocationDetailsViewModel(singletonImpl.provideEventBusProvider.get(), singletonImpl.repositoryProvider.get(), singletonImpl.preferenceProvider.get(), activityImpl.loadingManagerProvider.get(), activityImpl.mapsServiceProvider.get(), activityImpl.providePresenterProvider.get(), singletonImpl.resourcesHelperProvider.get(), activityImpl.provideTagCheckerProvider.get());

      // Needs the permission helper and the current location fetcher from activityImpl, together
      // with the app-wide location holder.
      case 35: // app.locations.LocationsViewModel
      return new LocationsViewModel(singletonImpl.preferenceProvider.get(), singletonImpl.repositoryProvider.get(), singletonImpl.resourcesHelperProvider.get(), activityImpl.providePermissionHelperProvider.get(), activityImpl.provideCurrentLocationFetcherProvider.get(), singletonImpl.provideLocationHolderProvider.get(), activityImpl.loadingManagerProvider.get());

      // The stamp nonce comes from fragmentImpl, and the error tracker is deferred through a lazy
      // wrapper until first used.
      case 36: // app.stamps.RewardViewModel
      return new RewardViewModel(singletonImpl.providesVibratorHolderProvider.get(), fragmentImpl.stampNonceProvider.get(), singletonImpl.repositoryProvider.get(), singletonImpl.preferenceProvider.get(), LazyProviders.asLazy(singletonImpl.getErrorTrackerProvider));

      // Depends only on the repository.
      case 37: // app.checkin.StampNonceProvider
      return new StampNonceProvider(singletonImpl.repositoryProvider.get());

      case 38: // app.award.AwardPresenter
      return new AwardPresenter(singletonImpl.repositoryProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideErrorHandlerProvider.get(), singletonImpl.preferenceProvider.get());

      case 39: // app.markdown.MarkdownViewModel
      return new MarkdownViewModel();

      // Resolves the payment method use case eagerly at construction, as case 7 does; case 54
      // defers it instead.
      case 40: // app.paymentmethod.PaymentMethodViewModel
      return new PaymentMethodViewModel(singletonImpl.repositoryProvider.get(), singletonImpl.preferenceProvider.get(), activityImpl.provideTopupManagerProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.provideTenantConfigProvider.get(), singletonImpl.resourcesHelperProvider.get(), fragmentImpl.paymentMethodUseCaseProvider.get());

      // Shares the activity's tip calculator with cases 7 and 46.
      case 41: // app.preferences.PreferencesViewModel
      return new PreferencesViewModel(singletonImpl.preferenceProvider.get(), singletonImpl.repositoryProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.resourcesHelperProvider.get(), activityImpl.tipCalculatorProvider.get());

      case 42: // app.referral.ReferralViewModel
      return new ReferralViewModel(singletonImpl.repositoryProvider.get(), activityImpl.loadingManagerProvider.get());

      // Eight dependencies. The account home interaction is wrapped with LazyProviders.asLazy
      // here, while case 21 wraps the same provider with DoubleCheck.lazy.
      case 43: // app.userdetails.UserDetailsViewModel
      return new UserDetailsViewModel(singletonImpl.preferenceProvider.get(), singletonImpl.repositoryProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideTenantConfigProvider.get(), activityImpl.providePresenterProvider.get(), singletonImpl.provideEventBusProvider.get(), LazyProviders.asLazy(activityImpl.provideAccountHomeInteractionProvider));

      case 44: // app.vouchers.VouchersViewModel
      return new VouchersViewModel(singletonImpl.repositoryProvider.get(), activityImpl.loadingManagerProvider.get());

      case 45: // app.order4.ActiveOrderViewModel
      return new ActiveOrderViewModel(singletonImpl.repositoryProvider.get(), activityImpl.loadingManagerProvider.get(), activityImpl.providePresenterProvider.get());

      // Builds app.checkout.preorder.CheckoutPresenter, not the bill CheckoutPresenter of case 7.
      // It adds the item use case, error handler and product details base, and passes the checkout
      // helper before the input validation helper.
      case 46: // app.checkout.preorder.PreOrderCheckoutPresenter
      return new app.checkout.preorder.CheckoutPresenter(singletonImpl.provideTenantConfigProvider.get(), activityImpl.tipCalculatorProvider.get(), activityImpl.provideGooglePayManagerProvider.get(), singletonImpl.preferenceProvider.get(), fragmentImpl.paymentMethodUseCaseProvider.get(), activityImpl.checkoutHelperProvider.get(), singletonImpl.provideInputValidationHelperProvider.get(), singletonImpl.resourcesHelperProvider.get(), activityImpl.loadingManagerProvider.get(), activityImpl.provideItemUseCaseProvider.get(), singletonImpl.provideErrorHandlerProvider.get(), activityImpl.configContextProvider.get(), activityImpl.productDetailsBaseProvider.get());

      // Cases 47 and 48 build different presenters from the same product details base, item use
      // case and resources helper.
      case 47: { // preorder2.PreOrderPresenter
        PreOrderUseCase itemUseCase = activityImpl.provideItemUseCaseProvider.get();
        ResourceHelper resourceHelper = singletonImpl.resourcesHelperProvider.get();
        ProductDetailsBase productDetailsBase = activityImpl.productDetailsBaseProvider.get();
        return new PreOrderPresenter(productDetailsBase, itemUseCase, resourceHelper);
      }

      case 48: { // preorder.PreOrderMenuCategoriesPresenter
        PreOrderUseCase itemUseCase = activityImpl.provideItemUseCaseProvider.get();
        ProductDetailsBase productDetailsBase = activityImpl.productDetailsBaseProvider.get();
        ResourceHelper resourceHelper = singletonImpl.resourcesHelperProvider.get();
        return new PreOrderMenuCategoriesPresenter(productDetailsBase, itemUseCase, resourceHelper);
      }

      // Takes the same item and product details providers as cases 47 and 48, plus tenant config,
      // but in a different argument order.
      case 49: // app.callbacks2.PreOrderMenuSearchPresenter
      return new PreOrderMenuSearchPresenter(activityImpl.provideItemUseCaseProvider.get(), singletonImpl.resourcesHelperProvider.get(), activityImpl.productDetailsBaseProvider.get(), singletonImpl.provideTenantConfigProvider.get());

      // Built from the repository, preferences, loading manager, resources helper, tenant config
      // and error handler; all are resolved eagerly.
      case 50: // app.orderdetail.OrderDetailViewModel
      return new OrderDetailViewModel(singletonImpl.repositoryProvider.get(), singletonImpl.preferenceProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideTenantConfigProvider.get(), singletonImpl.provideErrorHandlerProvider.get());

      // Shares the activity's item use case and product details base with cases 46 to 49 and 53.
      case 51: // com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsOC2Presenter
      return new ProductDetailsOC2Presenter(activityImpl.provideItemUseCaseProvider.get(), activityImpl.productDetailsBaseProvider.get());

      case 52: // recentorders.RecentOrderItemsViewModel
      return new RecentOrderItemsViewModel(singletonImpl.provideTenantConfigProvider.get());

      // Adds the error handler and loading manager to the shared item use case and product details
      // base.
      case 53: // app.preorder.BasketPresenter
      return new BasketPresenter(activityImpl.provideItemUseCaseProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideErrorHandlerProvider.get(), activityImpl.loadingManagerProvider.get(), activityImpl.productDetailsBaseProvider.get());

      // The payment method use case is deferred through a lazy wrapper, so opening the order start
      // screen does not trigger payment setup until the presenter needs it.
      case 54: { // app.pat.OrderStartPresenter
        PepperRepository repository = singletonImpl.repositoryProvider.get();
        TenantConfig tenantConfig = singletonImpl.provideTenantConfigProvider.get();
        LoadingManager loadingManager = activityImpl.loadingManagerProvider.get();
        ResourceHelper resourceHelper = singletonImpl.resourcesHelperProvider.get();
        LazyProvider paymentMethodUseCase = LazyProviders.asLazy(fragmentImpl.paymentMethodUseCaseProvider);
        return new OrderStartPresenter(repository, tenantConfig, resourceHelper, loadingManager, paymentMethodUseCase);
      }

      case 55: // app.tabs.start.StartTabViewModel
      return new StartTabViewModel(singletonImpl.repositoryProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.preferenceProvider.get());

      // Depends only on the input validation helper.
      case 56: // app.auth.AuthPresenter
      return new AuthPresenter(singletonImpl.provideInputValidationHelperProvider.get());

      // Takes the Google sign-in result handler from activityImpl along with the repository,
      // loading manager, resources helper and session id.
      case 57: // app.onboarding.OnboardingViewModel
      return new OnboardingViewModel(activityImpl.provideGoogleSignInResultHandlerProvider.get(), singletonImpl.repositoryProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideSessionIdProvider.get());

      // Shares the ban manager and session id providers with the login view model of case 1.
      case 58: // app.passwordreset.PasswordResetViewModel
      return new PasswordResetViewModel(singletonImpl.repositoryProvider.get(), activityImpl.loadingManagerProvider.get(), singletonImpl.provideInputValidationHelperProvider.get(), activityImpl.provideBanManagerProvider.get(), singletonImpl.resourcesHelperProvider.get(), singletonImpl.provideTenantConfigProvider.get(), singletonImpl.provideSessionIdProvider.get());

      // Reached only when the id is outside 0 to 58. The id becomes the error's detail message, so
      // the failing binding number appears in the stack trace.
      default: throw new AssertionError(id);
    }
  }
}
