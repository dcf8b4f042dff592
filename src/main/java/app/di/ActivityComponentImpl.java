/*
 * Activity-level container of the dependency graph: it keeps the application component, the
 * retained component, the activity and three helper objects, and hands out its bindings through
 * provider objects. The constructor creates one SwitchingProvider per binding id from 0 to 45,
 * each given the application component, this component and its id, and wraps nine of them in
 * Providers.cached. It then copies those provider references into many named fields, often several
 * names per provider. Static helpers turn the stored Activity into a BaseActivity or build an
 * OfflineCheckInHelper, and fragmentComponentBuilder makes fragment components whose parents are
 * this, the retained and the application component.
 */
package app.di;

import android.app.Activity;

import app.checkin.OfflineCheckInHelper;

import app.base.BaseActivity;
import boot.BootInjector;
import browser.BrowserInjector;
import app.checkin.EnterFieldBottomSheetLauncher;
import app.checkin.OrderUiUtils;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import app.component.ComponentBuilderInterface;
import home.HomeInjector;
import lifecycle.LifecycleEntryPoint;
import preorder2.PreOrderInjector;
import presenter.BillPresenterInjector;
import signup.SignupInjector;
import app.pepper.support.StorageHelper;
import viewer.PdfViewerInjector;
import welcome.WelcomeInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.checkin.BanManager;
import app.checkin.ConfigContext;
import app.checkin.GoogleSignInResultHandler;
import app.checkin.LoadingManager;
import app.checkin.LocationProvider;
import app.checkin.PaymentSdkFactory;
import app.checkin.PermissionRequestManager;
import app.checkin.TipCalculator;
import app.checkin.TopupManager;
import app.checkin.UserTagChecker;
import app.checkin.CheckInController;
import app.bill.presenter.BillPresenter;
import app.bill2.BillViewModel;
import app.checkout.MapLauncher;
import app.checkout2.CheckoutHelper;
import app.googlepay.GooglePayManager;
import app.preorder2.ProductDetailsBase;
import app.signup.CredentialStepBase;
import app.util.MiscUtils;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import androidx.fragment.app.Fragment;
import navigation.AppNavigator;
import checks.NullChecks;
import inject.Provider2;
import scope.Providers;

/**
 * One object serves every injector and Hilt entry point listed here; apart from
 * fragmentComponentBuilder, its bindings are reached through its public fields and static helpers.
 */
public final class ActivityComponentImpl implements SignupInjector, BillPresenterInjector, HomeInjector, BrowserInjector, PdfViewerInjector, PreOrderInjector, BootInjector, WelcomeInjector, LifecycleEntryPoint, FragmentComponentBuilderEntryPoint, ActivityComponent, ComponentBuilderInterface {

   public final ActivityComponentImpl self = this;
   public final AppComponent2 applicationComponent;
   public final ActivityRetainedComponentImpl retainedComponent;
   public final Activity activity;
   /**
    * Only stored here; the retained component's builder supplies a new OrderUiUtils(0) for each
    * activity component it builds.
    */
   public final OrderUiUtils lifecycleOwner;
   /**
    * viewModelFactory and savedStateRegistry share a type; the retained builder passes two
    * separate new EnterFieldBottomSheetLauncher instances, in this order.
    */
   public final EnterFieldBottomSheetLauncher viewModelFactory;
   public final EnterFieldBottomSheetLauncher savedStateRegistry;
   /**
    * Fields providerH through providerBa hold the 46 providers built in the constructor. The
    * letters do not follow the binding ids (providerJ is id 3, providerO is id 2), so look up the
    * id in the constructor before changing one. They are not final, yet the alias fields copy them
    * once at construction, so replacing one later leaves its aliases on the old provider.
    */
   public Provider2 providerH;
   public Provider2 providerI;
   public Provider2 providerJ;
   public Provider2 providerK;
   public Provider2 providerL;
   public Provider2 providerM;
   public Provider2 providerN;
   public Provider2 providerO;
   public Provider2 providerP;
   /**
    * The only provider field declared as SwitchingProvider; it is still stored into both
    * validation-manager aliases, which are plain Provider fields.
    */
   public SwitchingProvider providerQ;
   public Provider2 providerR;
   public Provider2 providerS;
   public Provider2 providerT;
   public Provider2 providerU;
   public Provider2 providerV;
   public Provider2 providerW;
   public Provider2 providerX;
   public Provider2 providerY;
   public Provider2 providerZ;
   public Provider2 providerAa;
   public Provider2 providerAb;
   public Provider2 providerAc;
   public Provider2 providerAd;
   public Provider2 providerAe;
   public Provider2 providerAf;
   public Provider2 providerAg;
   public Provider2 providerAh;
   public Provider2 providerAi;
   public Provider2 providerAj;
   public Provider2 providerAk;
   public Provider2 providerAl;
   public Provider2 providerAm;
   public Provider2 providerAn;
   public Provider2 providerAo;
   public Provider2 providerAp;
   public Provider2 providerAq;
   public Provider2 providerAr;
   public Provider2 providerAs;
   public Provider2 providerAt;
   public Provider2 providerAu;
   public Provider2 providerAv;
   public Provider2 providerAw;
   public Provider2 providerAx;
   public Provider2 providerAy;
   public Provider2 providerAz;
   public Provider2 providerBa;

   /**
    * Runs in three steps whose order matters: store the arguments, build the providers, then copy
    * providers into alias fields. Moving an alias assignment above the provider it reads would
    * copy null. Every SwitchingProvider receives this before the constructor has finished, so a
    * get() made during construction would see the alias fields, appComponent2, appComponent and
    * component still unset.
    */
   public ActivityComponentImpl(AppComponent2 applicationComponent, ActivityRetainedComponentImpl retainedComponent, EnterFieldBottomSheetLauncher viewModelFactory, EnterFieldBottomSheetLauncher savedStateRegistry, OrderUiUtils lifecycleOwner, Activity activity) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
      this.lifecycleOwner = lifecycleOwner;
      this.viewModelFactory = viewModelFactory;
      this.savedStateRegistry = savedStateRegistry;
      // Every id from 0 to 45 is created exactly once in this block, though not in id order.
      this.providerH = new SwitchingProvider(applicationComponent, this, 0);
      this.providerI = new SwitchingProvider(applicationComponent, this, 1);
      this.providerJ = new SwitchingProvider(applicationComponent, this, 3);
      this.providerK = new SwitchingProvider(applicationComponent, this, 5);
      this.providerL = new SwitchingProvider(applicationComponent, this, 6);
      this.providerM = new SwitchingProvider(applicationComponent, this, 4);
      this.providerN = new SwitchingProvider(applicationComponent, this, 7);
      this.providerO = new SwitchingProvider(applicationComponent, this, 2);
      this.providerP = new SwitchingProvider(applicationComponent, this, 8);
      this.providerQ = new SwitchingProvider(applicationComponent, this, 11);
      this.providerR = new SwitchingProvider(applicationComponent, this, 12);
      this.providerS = new SwitchingProvider(applicationComponent, this, 10);
      this.providerT = new SwitchingProvider(applicationComponent, this, 13);
      // Ids 9, 14, 15, 28, 29, 30, 31, 32 and 33 are the only ones wrapped in Providers.cached; every other
      // provider is created without that wrapper.
      this.providerU = Providers.cached(new SwitchingProvider(applicationComponent, this, 9));
      this.providerV = new SwitchingProvider(applicationComponent, this, 19);
      this.providerW = new SwitchingProvider(applicationComponent, this, 18);
      this.providerX = new SwitchingProvider(applicationComponent, this, 20);
      this.providerY = new SwitchingProvider(applicationComponent, this, 21);
      this.providerZ = new SwitchingProvider(applicationComponent, this, 22);
      this.providerAa = new SwitchingProvider(applicationComponent, this, 17);
      this.providerAb = new SwitchingProvider(applicationComponent, this, 16);
      this.providerAc = new SwitchingProvider(applicationComponent, this, 24);
      this.providerAd = new SwitchingProvider(applicationComponent, this, 26);
      this.providerAe = new SwitchingProvider(applicationComponent, this, 25);
      this.providerAf = new SwitchingProvider(applicationComponent, this, 27);
      this.providerAg = new SwitchingProvider(applicationComponent, this, 23);
      // Ids 28, 15, 14, 29, 31, 30, 32 and 33 back the tip, bill, home, pre-order, boot and
      // welcome aliases below; id 9 above backs the two sign-up aliases.
      this.providerAh = Providers.cached(new SwitchingProvider(applicationComponent, this, 28));
      this.providerAi = Providers.cached(new SwitchingProvider(applicationComponent, this, 15));
      this.providerAj = Providers.cached(new SwitchingProvider(applicationComponent, this, 14));
      this.providerAk = Providers.cached(new SwitchingProvider(applicationComponent, this, 29));
      this.providerAl = Providers.cached(new SwitchingProvider(applicationComponent, this, 31));
      this.providerAm = Providers.cached(new SwitchingProvider(applicationComponent, this, 30));
      this.providerAn = Providers.cached(new SwitchingProvider(applicationComponent, this, 32));
      this.providerAo = Providers.cached(new SwitchingProvider(applicationComponent, this, 33));
      this.providerAp = new SwitchingProvider(applicationComponent, this, 34);
      this.providerAq = new SwitchingProvider(applicationComponent, this, 35);
      this.providerAr = new SwitchingProvider(applicationComponent, this, 36);
      this.providerAs = new SwitchingProvider(applicationComponent, this, 39);
      this.providerAt = new SwitchingProvider(applicationComponent, this, 38);
      this.providerAu = new SwitchingProvider(applicationComponent, this, 37);
      this.providerAv = new SwitchingProvider(applicationComponent, this, 40);
      this.providerAw = new SwitchingProvider(applicationComponent, this, 41);
      this.providerAx = new SwitchingProvider(applicationComponent, this, 42);
      this.providerAy = new SwitchingProvider(applicationComponent, this, 43);
      this.providerAz = new SwitchingProvider(applicationComponent, this, 44);
      this.providerBa = new SwitchingProvider(applicationComponent, this, 45);
      // Each name is the provider of the binding id noted in SwitchingProvider.
      this.navigationManagerProvider = this.providerH;
      // providerI (id 1) alone backs five names, among them the Provider<AppNavigator> one, so all
      // five return whatever that one provider returns.
      this.appNavigatorProvider = this.providerI;
      this.navigatorProvider = this.providerI;
      // The styler is application-wide; fragments reach it through their activity component too.
      this.stylerProvider = applicationComponent.componentStylerProvider;
      // appComponent2, appComponent, component and applicationComponent all end up referring to
      // the same object.
      this.appComponent2 = applicationComponent;
      this.navigationCallbackProvider = this.providerI;
      this.navigationProvider = this.providerI;
      this.providePresenterProvider = this.providerI;
      // provideAccountHomeInteractionProvider and logoutHandlerProvider share providerO (id 2).
      this.provideAccountHomeInteractionProvider = this.providerO;
      // logoutStepProvider is providerAx (id 42), the same object later stored as
      // anchorCheckInManagerProvider.
      this.logoutStepProvider = this.providerAx;
      this.logoutHandlerProvider = this.providerO;
      this.provideTagCheckerProvider = this.providerJ;
      // The session cleanup and avatar manager names share providerM (id 4); the three permission
      // names below share providerK (id 5).
      this.sessionCleanupProvider = this.providerM;
      this.avatarManagerProvider = this.providerM;
      this.permissionRequestManagerProvider = this.providerK;
      this.permissionsManagerProvider = this.providerK;
      this.providePermissionHelperProvider = this.providerK;
      this.loadingManagerProvider = this.providerL;
      this.deviceIdProviderProvider = this.providerN;
      this.deviceIdProvider = this.providerN;
      this.globalEventSubscriberProvider = this.providerP;
      // Both sign-up names read the cached providerU (id 9), so they share one wrapper object.
      this.signUpPresenterProvider = this.providerU;
      this.provideCredentialStepBaseProvider = this.providerU;
      this.signUpManagerProvider = this.providerS;
      this.signUpValidationManagerProvider = this.providerQ;
      this.provideValidationManagerProvider = this.providerQ;
      this.lazyServiceHolderProvider = this.providerR;
      this.banManagerProvider = this.providerT;
      this.provideBanManagerProvider = this.providerT;
      // The two bill presenter names share providerAj (id 14) and the two bill view-model names
      // share providerAi (id 15).
      this.billPresenterProvider = this.providerAj;
      this.billViewPresenterProvider = this.providerAj;
      this.billViewModelProvider = this.providerAi;
      this.billOrderPresenterProvider = this.providerAi;
      this.googlePayManagerProvider = this.providerAb;
      this.provideGooglePayManagerProvider = this.providerAb;
      this.paymentMapperProvider = this.providerAa;
      // checkoutPaymentProvider is providerW (id 18); the two payment SDK factory names share
      // providerV (id 19).
      this.checkoutPaymentProvider = this.providerW;
      this.paymentSdkFactoryProvider = this.providerV;
      this.provideJudopaySdkHelperProvider = this.providerV;
      this.googlePayDependencyProvider = this.providerX;
      this.checkoutExtrasProvider = this.providerY;
      // All four mapper names share providerZ (id 22), so they return what one provider returns
      // for that id.
      this.judoMapperProvider = this.providerZ;
      this.squareMapperProvider = this.providerZ;
      this.stripeMapperProvider = this.providerZ;
      this.worldpayMapperProvider = this.providerZ;
      // The payment processor is id 23; providerAc, providerAe, providerAd and providerAf (ids 24,
      // 25, 26, 27) back the four auth and setup managers.
      this.paymentProcessorProvider = this.providerAg;
      this.stripeAuthManagerProvider = this.providerAc;
      this.worldpayAuthManagerProvider = this.providerAe;
      this.cardinalSetupManagerProvider = this.providerAd;
      this.squareAuthManagerProvider = this.providerAf;
      this.tipCalculatorProvider = this.providerAh;
      this.tipManagerProvider = this.providerAh;
      this.homePresenterProvider = this.providerAk;
      this.preOrderNavigatorProvider = this.providerAm;
      this.productDetailsBaseProvider = this.providerAm;
      this.preOrderUseCaseProvider = this.providerAl;
      this.provideItemUseCaseProvider = this.providerAl;
      this.bootDependencyProvider = this.providerAn;
      this.bootViewModelProvider = this.providerAn;
      this.welcomePresenterProvider = this.providerAo;
      // The two terms names share id 34 (providerAp); checkoutHelperProvider is id 35 and
      // configContextProvider id 36.
      this.termsLinkStylerProvider = this.providerAp;
      this.termsTextHelperProvider = this.providerAp;
      this.checkoutHelperProvider = this.providerAq;
      this.configContextProvider = this.providerAr;
      // The check-in controller names use id 37 (providerAu), the location names id 38
      // (providerAt), and activityClientsProvider id 39 (providerAs).
      this.checkInControllerProvider = this.providerAu;
      this.provideCheckInManagerProvider = this.providerAu;
      this.locationProviderProvider = this.providerAt;
      this.provideCurrentLocationFetcherProvider = this.providerAt;
      this.activityClientsProvider = this.providerAs;
      this.topupManagerProvider = this.providerAv;
      this.provideTopupManagerProvider = this.providerAv;
      // The permissions view model is id 41, both map names share id 43, brightness is id 44 and
      // the Google sign-in result handler id 45.
      this.permissionsViewModelProvider = this.providerAw;
      this.anchorCheckInManagerProvider = this.providerAx;
      this.mapLauncherProvider = this.providerAy;
      this.mapsServiceProvider = this.providerAy;
      this.brightnessControllerProvider = this.providerAz;
      this.provideGoogleSignInResultHandlerProvider = this.providerBa;
      this.appComponent = applicationComponent;
      this.component = applicationComponent;
      // Read from the application component at construction: whatever reference sdkHelperProvider
      // holds at this moment is the one kept, null included.
      this.dataManagerProvider = applicationComponent.sdkHelperProvider;
   }

   /**
    * The activity as the dialog host of its screens (read lazily by the locations screens' Hilt
    * base), as AppNavigator and GlobalEventSubscriber take it.
    */
   public final Provider<BaseActivity> dialogHostProvider = () -> activityHost(this);

   // The same bindings under the names the providers and injectors read them by.
   public Provider navigationManagerProvider;
   public Provider appNavigatorProvider;
   public Provider navigatorProvider;
   public Provider navigationCallbackProvider;
   public Provider navigationProvider;
   public Provider<AppNavigator> providePresenterProvider;
   public Provider provideAccountHomeInteractionProvider;
   public Provider logoutStepProvider;
   public Provider logoutHandlerProvider;
   public Provider<UserTagChecker> provideTagCheckerProvider;
   public Provider sessionCleanupProvider;
   public Provider avatarManagerProvider;
   public Provider permissionRequestManagerProvider;
   public Provider permissionsManagerProvider;
   public Provider<PermissionRequestManager> providePermissionHelperProvider;
   public Provider<LoadingManager> loadingManagerProvider;
   public Provider deviceIdProviderProvider;
   public Provider deviceIdProvider;
   public Provider globalEventSubscriberProvider;
   public Provider signUpPresenterProvider;
   public Provider<CredentialStepBase> provideCredentialStepBaseProvider;
   public Provider signUpManagerProvider;
   public Provider signUpValidationManagerProvider;
   public Provider<SignUpValidationManager> provideValidationManagerProvider;
   public Provider lazyServiceHolderProvider;
   public Provider banManagerProvider;
   public Provider<BanManager> provideBanManagerProvider;
   public Provider billPresenterProvider;
   public Provider<BillPresenter> billViewPresenterProvider;
   public Provider billViewModelProvider;
   public Provider<BillViewModel> billOrderPresenterProvider;
   public Provider googlePayManagerProvider;
   public Provider<GooglePayManager> provideGooglePayManagerProvider;
   public Provider paymentMapperProvider;
   public Provider checkoutPaymentProvider;
   public Provider paymentSdkFactoryProvider;
   public Provider<PaymentSdkFactory> provideJudopaySdkHelperProvider;
   public Provider googlePayDependencyProvider;
   public Provider checkoutExtrasProvider;
   public Provider judoMapperProvider;
   public Provider squareMapperProvider;
   public Provider stripeMapperProvider;
   public Provider worldpayMapperProvider;
   public Provider paymentProcessorProvider;
   public Provider stripeAuthManagerProvider;
   public Provider worldpayAuthManagerProvider;
   public Provider cardinalSetupManagerProvider;
   public Provider squareAuthManagerProvider;
   public Provider<TipCalculator> tipCalculatorProvider;
   public Provider tipManagerProvider;
   public Provider homePresenterProvider;
   public Provider preOrderNavigatorProvider;
   public Provider<ProductDetailsBase> productDetailsBaseProvider;
   public Provider preOrderUseCaseProvider;
   public Provider<PreOrderUseCase> provideItemUseCaseProvider;
   public Provider bootDependencyProvider;
   public Provider bootViewModelProvider;
   public Provider welcomePresenterProvider;
   public Provider termsLinkStylerProvider;
   public Provider termsTextHelperProvider;
   public Provider<CheckoutHelper> checkoutHelperProvider;
   public Provider<ConfigContext> configContextProvider;
   public Provider checkInControllerProvider;
   public Provider<CheckInController> provideCheckInManagerProvider;
   public Provider locationProviderProvider;
   public Provider<LocationProvider> provideCurrentLocationFetcherProvider;
   public Provider activityClientsProvider;
   public Provider topupManagerProvider;
   public Provider<TopupManager> provideTopupManagerProvider;
   public Provider permissionsViewModelProvider;
   public Provider anchorCheckInManagerProvider;
   public Provider mapLauncherProvider;
   public Provider<MapLauncher> mapsServiceProvider;
   public Provider brightnessControllerProvider;
   public Provider<GoogleSignInResultHandler> provideGoogleSignInResultHandlerProvider;
   public Provider stylerProvider;
   /** The app's data manager (the repository), as the award item sheet's Hilt base reads it. */
   public Provider dataManagerProvider;
   /** The application component, under the name the bill screens read it by. */
   public AppComponent2 appComponent2;
   // The application-level container under the names the activities' Hilt bases read it by.
   public final AppComponent2 appComponent;
   public final AppComponent2 component;
   /**
    * module and self both point back at this component.
    */
   public final ActivityComponentImpl module = this;

   /**
    * Passes the stored activity to NullChecks.checkParameter under the name "activity", then
    * accepts it only if it is a BaseActivity; any other Activity throws IllegalStateException. A
    * null activity also fails instanceof, so if it got past the check it would reach the same
    * throw.
    */
   public static BaseActivity requireBaseActivity(ActivityComponentImpl component) {
      Activity activity = component.activity;
      NullChecks.checkParameter(activity, "activity");
      if (activity instanceof BaseActivity) {
         return (BaseActivity)activity;
      } else {
         throw new IllegalStateException("Every Activity is expected to extend BaseActivity".toString());
      }
   }

   /**
    * Same steps as requireBaseActivity; activityHost, baseActivity and compatWidget all go through
    * this one, so changing its check changes all three.
    */
   public static BaseActivity requireFeatureActivity(ActivityComponentImpl component) {
      Activity activity = component.activity;
      NullChecks.checkParameter(activity, "activity");
      if (activity instanceof BaseActivity) {
         return (BaseActivity)activity;
      } else {
         throw new IllegalStateException("Every Activity is expected to extend BaseActivity".toString());
      }
   }

   /**
    * Builds a new OfflineCheckInHelper on every call. Its three dependencies come from the application component's
    * providers 8, 2 and 9, each cast to the type shown, so a provider bound to another type throws
    * ClassCastException here.
    */
   public static OfflineCheckInHelper createActionBarHelper(ActivityComponentImpl component) {
      AppComponent2 applicationComponent = component.applicationComponent;
      ResourceHelper resourceHelper = (ResourceHelper)applicationComponent.switchProvider8.get();
      StorageHelper storageHelper = (StorageHelper)applicationComponent.switchProvider2.get();
      TenantConfig tenantConfig = (TenantConfig)applicationComponent.switchProvider9.get();
      // The helper receives the raw Activity, without the BaseActivity check the other helpers
      // make.
      Activity activity = component.activity;
      return new OfflineCheckInHelper(activity, resourceHelper, storageHelper, tenantConfig);
   }

   /**
    * dialogHostProvider calls this on every get(), so the type check runs again each time and
    * fails at that moment, not when the component is built.
    */
   public static BaseActivity activityHost(ActivityComponentImpl component) {
      return requireFeatureActivity(component);
   }

   /**
    * The activity under the type its user takes: most take any BaseActivity, the Google sign-in
    * handler takes a flow activity (app.signup.BaseActivity).
    */
   @SuppressWarnings("unchecked")
   public static <T extends BaseActivity> T baseActivity(ActivityComponentImpl component) {
      // T is erased, so the cast here checks only against BaseActivity; a caller asking for a
      // subclass the activity is not gets ClassCastException at its own assignment.
      return (T) requireFeatureActivity(component);
   }

   /**
    * Another name for requireFeatureActivity, with the same result and the same failure.
    */
   public static BaseActivity compatWidget(ActivityComponentImpl component) {
      return requireFeatureActivity(component);
   }

   /**
    * No caching: each call builds a fresh helper and reads the three application providers again.
    */
   public static OfflineCheckInHelper actionBarHelper(ActivityComponentImpl component) {
      return createActionBarHelper(component);
   }

   /**
    * Builds the component of each fragment of this activity: the fragment-level bindings, with
    * this activity's and the application's bindings as parents.
    */
   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      // Captured because inside the anonymous builder this would mean the builder, not this
      // component.
      ActivityComponentImpl activityComponent = this;
      return new FragmentComponentBuilder() {
         @Override
         public FragmentComponentBuilder fragment(Fragment fragment) {
            // The fragment is not stored; build() depends only on the enclosing components, so
            // calling fragment before build does not change the result.
            return this;
         }

         @Override
         public dagger.hilt.android.components.FragmentComponent build() {
            // Each build() creates a new AppComponent with a fresh MiscUtils, passing the
            // application and retained components read from this component's fields.
            return new AppComponent(applicationComponent, retainedComponent, activityComponent, new MiscUtils());
         }
      };
   }
}
