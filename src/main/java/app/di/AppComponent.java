/*
 * Builds the fragment-level dependency container that the app's screen injectors read from. The
 * constructor creates one SwitchingProvider2 for each binding index from 0 to 58. Each one is
 * given the application parent AppComponent2, the activity parent ActivityComponentImpl and this
 * component. Most are wrapped with ProviderCache.memoize. The constructor then copies those
 * providers, and some providers of the two parents, into public fields named after what each
 * screen asks for, so several names can lead to the same provider. The constructor calls no get(),
 * so no binding is built until a screen asks for one.
 */
package app.di;

import app.binding.ApplyBindingComponent;
import app.binding.ButtonBindingComponent;
import app.binding.GroupBindingComponent;
import app.binding.ItemBindingComponent;
import app.binding.JoinBindingComponent;
import app.binding.ListBindingComponent;
import app.binding.ScreenMarker;
import app.binding.ViewBindingComponent;
import app.binding.payment.PaymentBindingComponent;
import app.binding.product.ProductBindingComponent;
import app.locations.LocationsComponent;
import app.pat.PreOrderView;
import app.userdetails.UserDetailsComponent;
import app.util.MiscUtils;
import payments.PaymentMethodsModel;
import dagger.hilt.android.components.FragmentComponent;
import app.dialog.DialogComponent;
import app.login.LoginComponent;
import app.checkout.preorder.PreorderCheckoutComponent;
import app.timeslot.ComponentEntryPoint;
import app.preorder.productdetails.ActivityComponent;
import app.preorder.PreorderComponent;
import app.locations.filter.LocationsFilterComponent;
import app.location.LocationComponent;
import app.location.details.LocationDetailsComponent;
import app.stamps.StampsComponent;
import app.award.AwardComponent;
import app.markdown.MarkdownComponent;
import app.paymentmethod.PaymentMethodComponent;
import app.preferences.PreferencesComponent;
import app.referral.ReferralComponent;
import app.vouchers.VouchersComponent;
import app.order4.Order4Component;
import app.callbacks2.Callbacks2Component;
import app.orderdetail.OrderDetailComponent;
import app.ui.recommendations.RecommendationsComponent;
import app.auth.AuthComponent;
import app.onboarding.OnboardingComponent;
import app.passwordreset.PasswordResetComponent;
import app.payment3.Payment3Component;
import app.join.JoinComponent;
import app.tabs.start.StartTabComponent;
import app.signup2.Signup2Component;
import app.bill.BillComponent;
import app.fenrotec.FenroTecScreenComponent;
import app.split.SplitComponent;
import app.account.AccountComponent;
import app.credential.CredentialComponent;
import app.module.ModuleComponent;
import app.debug.DebugComponent;
import app.debugconfig.DebugConfigComponent;
import app.debug.localization.LocalizationDebugComponent;
import app.zalderix.ZaldeRixComponent;
import app.actions.ActionsComponent;
import app.anchor.AnchorComponent;
import binding.BindingComponent;
import events.EventComponent;
import talvefen.TalveFenComponent;
import activation.ActivationComponent;
import dob.DobComponent;
import signup.SignupComponent;
import fenrotec.FenroTecComponent;
import caldatec.FenroTec2Component;
import billview.BillViewComponent;
import about.AboutComponent;
import bindings.BindingsComponent;
import history.HistoryComponent;
import recentorders.RecentOrdersComponent;
import preorder.PreorderScreenComponent;
import preorder2.Preorder2Component;
import app.injection.InjectableComponent;
import app.component.ComponentBuilderInterface;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.providercache.ProviderCache;
import app.provider.Provider2;

/**
 * Implementing every screen's component interface lets one instance be handed to whichever
 * interface a screen's injector expects. The two FragmentComponent names are different types: the
 * class extended here is this package's own, and the interface implemented is Hilt's, which is
 * imported.
 */
public final class AppComponent extends app.di.FragmentComponent implements BindingComponent, EventComponent, LoginComponent, TalveFenComponent,
        ActivationComponent, DobComponent, SignupComponent, Signup2Component, BillComponent, FenroTecComponent,
        FenroTec2Component, FenroTecScreenComponent, SplitComponent, BillViewComponent, AboutComponent,
        AccountComponent, CredentialComponent, ModuleComponent, DebugComponent, DebugConfigComponent,
        LocalizationDebugComponent, ZaldeRixComponent, BindingsComponent, ActionsComponent, HistoryComponent,
        AnchorComponent, LocationDetailsComponent, LocationComponent, LocationsComponent, LocationsFilterComponent,
        StampsComponent, AwardComponent, MarkdownComponent, PaymentMethodComponent, PreferencesComponent,
        ReferralComponent, UserDetailsComponent, VouchersComponent, Order4Component, PreorderCheckoutComponent,
        Preorder2Component, PreorderScreenComponent, Callbacks2Component, OrderDetailComponent,
        RecommendationsComponent, ActivityComponent, RecentOrdersComponent, PreorderComponent,
        ProductBindingComponent, ComponentEntryPoint, PreOrderView, JoinComponent, StartTabComponent,
        AuthComponent, OnboardingComponent, PasswordResetComponent, Payment3Component, PaymentBindingComponent,
        ApplyBindingComponent, ItemBindingComponent, ViewBindingComponent, ListBindingComponent,
        ButtonBindingComponent, GroupBindingComponent, JoinBindingComponent, ScreenMarker, DialogComponent,
        InjectableComponent, ComponentBuilderInterface, FragmentComponent, app.stamps.EmptyScreenRoot,
        app.bill.CheckoutHiltFragment_GeneratedInjector {

    // Application-level parent. It is passed to every SwitchingProvider2 and is the same object
    // later stored in singletonComponent and appComponent2.
    public final AppComponent2 serviceContainer;

    // Activity-level parent. It is passed to every SwitchingProvider2, is the same object later
    // stored in activityComponent and appComponent, and supplies the navigator, checkout-helper,
    // terms-link-styler, loading-manager and check-in-controller providers read below.
    public final ActivityComponentImpl componentBuilder;

    public final MiscUtils moduleHolder;

    // Wires every binding in two phases that must stay in this order. First it creates the
    // index-based providers, then it fills the named fields that point at them. Each
    // SwitchingProvider2 receives this component while it is still being constructed, but no get()
    // runs here.
    public AppComponent(AppComponent2 appComponent2, ActivityRetainedComponentImpl retainedComponentImpl,
                        ActivityComponentImpl componentBuilder, MiscUtils moduleHolder) {
        this.serviceContainer = appComponent2;
        this.componentBuilder = componentBuilder;
        this.moduleHolder = moduleHolder;
        // Index 0. The ProviderCache.memoize wrapper, not the raw SwitchingProvider2, is what is
        // stored, so every alias copied from sdkInitializer below shares this one wrapper object.
        this.sdkInitializer = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 0));
        this.sdkHelper = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 1));
        this.storageHelper = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 2));
        this.defaultPreferences = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 3));
        this.gson = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 4));
        this.apiCache = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 5));
        this.eventBus = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 6));
        // Indexes 8 to 15 are stored bare, without ProviderCache.memoize, so a get() on these
        // fields or their aliases goes straight to SwitchingProvider2. They are assigned out of
        // index order (10 to 14, then 9, 15 and 8), but only the index passed decides what each
        // one builds.
        this.resourceManagerProvider = new SwitchingProvider2(appComponent2, componentBuilder, this, 10);
        this.configDataManagerProvider = new SwitchingProvider2(appComponent2, componentBuilder, this, 11);
        this.phoneNumberProvider = new SwitchingProvider2(appComponent2, componentBuilder, this, 12);
        this.templateProvider = new SwitchingProvider2(appComponent2, componentBuilder, this, 13);
        this.notificationsProvider = new SwitchingProvider2(appComponent2, componentBuilder, this, 14);
        this.apiServiceProvider = new SwitchingProvider2(appComponent2, componentBuilder, this, 9);
        this.layoutProvider = new SwitchingProvider2(appComponent2, componentBuilder, this, 15);
        this.networkProvider = new SwitchingProvider2(appComponent2, componentBuilder, this, 8);
        // Index 7 is wrapped like 0 to 6 even though it is created after the bare ones. From here
        // to providerBj the indexes rise to 58, with a few adjacent pairs swapped.
        this.providerS = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 7));
        this.providerT = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 16));
        this.providerU = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 17));
        this.providerV = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 18));
        this.providerW = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 19));
        this.providerX = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 20));
        this.providerY = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 21));
        this.providerZ = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 22));
        this.providerAa = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 23));
        this.providerAb = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 24));
        this.providerAc = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 25));
        this.providerAd = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 26));
        this.providerAe = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 27));
        this.providerAf = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 28));
        this.providerAg = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 29));
        // Indexes 31 and 30 are swapped between providerAh and providerAi, as are 33/32 for
        // providerAj/providerAk and 37/36 for providerAn/providerAo. The alias block follows the
        // field, not the index: homePresenterProvider gets 31, moduleViewFactoryProvider 30,
        // tippingDependencies$app_releaseProvider 33, checkInStoreProvider 32, stampNonceProvider
        // 37 and rewardViewModelProvider 36.
        this.providerAh = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 31));
        this.providerAi = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 30));
        this.providerAj = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 33));
        this.providerAk = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 32));
        this.providerAl = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 34));
        this.providerAm = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 35));
        this.providerAn = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 37));
        this.providerAo = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 36));
        this.providerAp = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 38));
        this.providerAq = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 39));
        this.providerAr = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 40));
        this.providerAs = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 41));
        this.providerAt = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 42));
        this.providerAu = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 43));
        this.providerAv = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 44));
        this.providerAw = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 45));
        this.providerAx = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 46));
        this.providerAy = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 47));
        this.providerAz = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 48));
        this.providerBa = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 49));
        this.providerBb = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 50));
        this.providerBc = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 51));
        this.providerBd = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 52));
        this.providerBe = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 53));
        this.providerBf = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 54));
        this.providerBg = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 55));
        this.providerBh = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 56));
        this.providerBi = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 57));
        // Index 58 is the highest. With 0 to 58 each used once, 59 SwitchingProvider2 objects are
        // created per AppComponent.
        this.providerBj = ProviderCache.memoize(new SwitchingProvider2(appComponent2, componentBuilder, this, 58));
        // The parent components, and the bindings the screens read by name.
        this.singletonComponent = appComponent2;
        this.activityComponent = componentBuilder;
        // The aliases must come after the provider block. Reading this.sdkInitializer before it
        // was assigned would copy null, and the alias would stay null even after sdkInitializer
        // was set.
        this.signUpViewModelProvider = this.sdkInitializer;
        this.loginViewModelProvider = this.sdkHelper;
        this.talveFenViewModelProvider = this.storageHelper;
        this.activationPresenterProvider = this.defaultPreferences;
        this.dobValidationPresenterProvider = this.gson;
        this.secondaryCredentialPresenterProvider = this.apiCache;
        this.signUpPresenterProvider = this.eventBus;
        this.checkoutPresenterProvider = this.providerS;
        // Typed as Provider<PaymentMethodUseCase> but given the bare index-8 provider, so each
        // get() reaches SwitchingProvider2 with no memoize wrapper in between.
        this.paymentMethodUseCaseProvider = this.networkProvider;
        // The six card-obtainer names map one-to-one onto the bare indexes 9 to 14: cardObtainer
        // 9, Braintree 10, Judo 11, Square 12, Stripe 13 and Worldpay 14.
        this.cardObtainerProvider = this.apiServiceProvider;
        this.providesBraintreeCardObtainerProvider = this.resourceManagerProvider;
        this.providesJudoCardObtainerProvider = this.configDataManagerProvider;
        this.providesSquareCardObtainerProvider = this.phoneNumberProvider;
        this.providesStripeCardObtainerProvider = this.templateProvider;
        this.providesWorldpayCardObtainerProvider = this.notificationsProvider;
        // The bare index-15 provider, the last of the unwrapped group.
        this.sdkSessionManagerProvider = this.layoutProvider;
        this.fenroTecPresenterProvider = this.providerT;
        this.fenroTecByPercentPresenterProvider = this.providerU;
        this.splitBillPresenterProvider = this.providerV;
        this.viewBillPresenterProvider = this.providerW;
        this.aboutPresenterProvider = this.providerX;
        this.accountViewModelProvider = this.providerY;
        this.credentialPresenterProvider = this.providerZ;
        this.moduleViewModelProvider = this.providerAa;
        this.debugPresenterProvider = this.providerAb;
        this.zaldeRixViewModelProvider = this.providerAc;
        this.consentPresenterProvider = this.providerAd;
        this.actionDetailsViewModelProvider = this.providerAe;
        this.historyPresenterProvider = this.providerAf;
        this.secretDjPresenterProvider = this.providerAg;
        this.moduleViewFactoryProvider = this.providerAi;
        // Both home-presenter names share the single providerAh wrapper (index 31), so a screen
        // reading either name reaches the same provider object.
        this.provideHomePresenterProvider = this.providerAh;
        this.homePresenterProvider = this.providerAh;
        this.checkInStoreProvider = this.providerAk;
        this.tippingDependencies$app_releaseProvider = this.providerAj;
        this.locationViewModelProvider = this.providerAl;
        this.locationsViewModelProvider = this.providerAm;
        this.rewardViewModelProvider = this.providerAo;
        this.stampNonceProvider = this.providerAn;
        this.awardPresenterProvider = this.providerAp;
        this.markdownViewModelProvider = this.providerAq;
        this.paymentMethodViewModelProvider = this.providerAr;
        this.preferencesViewModelProvider = this.providerAs;
        this.referralViewModelProvider = this.providerAt;
        this.userDetailsViewModelProvider = this.providerAu;
        this.vouchersViewModelProvider = this.providerAv;
        this.activeOrderViewModelProvider = this.providerAw;
        this.preOrderCheckoutPresenterProvider = this.providerAx;
        this.preOrderPresenterProvider = this.providerAy;
        this.preOrderMenuCategoriesPresenterProvider = this.providerAz;
        this.preOrderMenuSearchPresenterProvider = this.providerBa;
        this.orderDetailPresenterProvider = this.providerBb;
        this.productDetailsPresenterProvider = this.providerBc;
        this.recentOrderItemsViewModelProvider = this.providerBd;
        this.basketPresenterProvider = this.providerBe;
        this.orderStartPresenterProvider = this.providerBf;
        this.startTabViewModelProvider = this.providerBg;
        this.authPresenterProvider = this.providerBh;
        this.onboardingViewModelProvider = this.providerBi;
        this.passwordResetPresenterProvider = this.providerBj;
        // From here the names point at the application parent's own provider fields rather than at
        // this component's indexes, so they are the same provider objects AppComponent2 hands to
        // everything else.
        this.componentStylerProvider = appComponent2.componentStylerProvider;
        this.uiDecoratorProvider = appComponent2.uiDecoratorProvider;
        this.eventBusProvider = appComponent2.eventBusProvider;
        this.storageHelperProvider = appComponent2.storageHelperProvider;
        this.resourceHelperProvider = appComponent2.resourceHelperProvider;
        this.tenantConfigProvider = appComponent2.tenantConfigProvider;
        // formatterProvider is the same provider as tenantConfigProvider,
        // AppComponent2.tenantConfigProvider. Changing one assignment does not change the other.
        this.formatterProvider = appComponent2.tenantConfigProvider;
        this.credentialUtilsProvider = appComponent2.credentialUtilsProvider;
        this.navigatorProvider = componentBuilder.appNavigatorProvider;
        // What PaymentMethodUseCase and DialogActionHandler read as the payment provider: the
        // payment-method screen's model of saved cards and the selected one.
        this.cardProcessorProvider = DoubleCheck.provider((Provider<PaymentMethodsModel>) () -> new PaymentMethodsModel(
                appComponent2.repositoryProvider.get(), componentBuilder.loadingManagerProvider.get()));
        // The checkout helper and terms-link styler come from the activity parent, not from any
        // index here.
        this.checkoutHelperProvider = componentBuilder.checkoutHelperProvider;
        this.termsLinkStylerProvider = componentBuilder.termsLinkStylerProvider;
        // The checkout screen's injector reads its parents under these names.
        this.appComponent = componentBuilder;
        // appComponent2 is the application parent, the same object as serviceContainer and
        // singletonComponent. appComponent two lines up holds the activity parent, the same object
        // as componentBuilder.
        this.appComponent2 = appComponent2;
        // The check-in manager the payment-method sheet is given is the activity's CheckInController.
        this.checkinManagerProvider = componentBuilder.checkInControllerProvider;
    }

    // Index 0, wrapped by ProviderCache.memoize; screens read it as signUpViewModelProvider.
    public Provider2 sdkInitializer;

    // Index 1; read as loginViewModelProvider.
    public Provider2 sdkHelper;

    // Index 2; read as talveFenViewModelProvider.
    public Provider2 storageHelper;

    public Provider2 defaultPreferences;

    public Provider2 gson;

    public Provider2 apiCache;

    // Index 6; read as signUpPresenterProvider.
    public Provider2 eventBus;

    // Declared as SwitchingProvider2 rather than Provider2 because it holds the bare provider
    // (index 10). The same holds for the seven SwitchingProvider2 fields after it.
    public SwitchingProvider2 resourceManagerProvider;

    public SwitchingProvider2 configDataManagerProvider;

    public SwitchingProvider2 phoneNumberProvider;

    public SwitchingProvider2 templateProvider;

    public SwitchingProvider2 notificationsProvider;

    public SwitchingProvider2 apiServiceProvider;

    public SwitchingProvider2 layoutProvider;

    // The bare index-8 provider, read as paymentMethodUseCaseProvider.
    public SwitchingProvider2 networkProvider;

    // Index 7, read as checkoutPresenterProvider.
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

    // Index 31, read under two names: provideHomePresenterProvider and homePresenterProvider.
    public Provider2 providerAh;

    // Index 30, read as moduleViewFactoryProvider.
    public Provider2 providerAi;

    // Index 33, read as tippingDependencies$app_releaseProvider.
    public Provider2 providerAj;

    // Index 32, read as checkInStoreProvider.
    public Provider2 providerAk;

    public Provider2 providerAl;

    public Provider2 providerAm;

    // Index 37, read as stampNonceProvider.
    public Provider2 providerAn;

    // Index 36, read as rewardViewModelProvider.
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

    public Provider2 providerBb;

    public Provider2 providerBc;

    public Provider2 providerBd;

    public Provider2 providerBe;

    public Provider2 providerBf;

    public Provider2 providerBg;

    public Provider2 providerBh;

    public Provider2 providerBi;

    // Index 58, the last one created, read as passwordResetPresenterProvider.
    public Provider2 providerBj;


    // The fragment-level bindings under the names the screens' Hilt bases read them by; each is the
    // provider of the index noted in SwitchingProvider2.
    public Provider signUpViewModelProvider;
    public Provider loginViewModelProvider;
    public Provider talveFenViewModelProvider;
    public Provider activationPresenterProvider;
    public Provider dobValidationPresenterProvider;
    public Provider secondaryCredentialPresenterProvider;
    public Provider signUpPresenterProvider;
    public Provider checkoutPresenterProvider;
    public Provider<app.payment2.PaymentMethodUseCase> paymentMethodUseCaseProvider;
    public Provider cardObtainerProvider;
    public Provider providesBraintreeCardObtainerProvider;
    public Provider providesJudoCardObtainerProvider;
    public Provider providesSquareCardObtainerProvider;
    public Provider providesStripeCardObtainerProvider;
    public Provider providesWorldpayCardObtainerProvider;
    public Provider sdkSessionManagerProvider;
    public Provider fenroTecPresenterProvider;
    public Provider fenroTecByPercentPresenterProvider;
    public Provider splitBillPresenterProvider;
    public Provider viewBillPresenterProvider;
    public Provider aboutPresenterProvider;
    public Provider accountViewModelProvider;
    public Provider credentialPresenterProvider;
    public Provider moduleViewModelProvider;
    public Provider debugPresenterProvider;
    public Provider zaldeRixViewModelProvider;
    public Provider consentPresenterProvider;
    public Provider actionDetailsViewModelProvider;
    public Provider historyPresenterProvider;
    public Provider secretDjPresenterProvider;
    public Provider moduleViewFactoryProvider;
    public Provider<app.factories.HomePresenter> provideHomePresenterProvider;
    public Provider homePresenterProvider;
    public Provider checkInStoreProvider;
    public Provider<app.checkin.TippingDependencies> tippingDependencies$app_releaseProvider;
    public Provider locationViewModelProvider;
    public Provider locationsViewModelProvider;
    public Provider rewardViewModelProvider;
    public Provider<app.checkin.StampNonceProvider> stampNonceProvider;
    public Provider awardPresenterProvider;
    public Provider markdownViewModelProvider;
    public Provider paymentMethodViewModelProvider;
    public Provider preferencesViewModelProvider;
    public Provider referralViewModelProvider;
    public Provider userDetailsViewModelProvider;
    public Provider vouchersViewModelProvider;
    public Provider activeOrderViewModelProvider;
    public Provider preOrderCheckoutPresenterProvider;
    public Provider preOrderPresenterProvider;
    public Provider preOrderMenuCategoriesPresenterProvider;
    public Provider preOrderMenuSearchPresenterProvider;
    // The declarations are not in the order the constructor fills them.
    // orderStartPresenterProvider holds index 54 (providerBf), and orderDetailPresenterProvider
    // further down holds index 50 (providerBb).
    public Provider orderStartPresenterProvider;
    public Provider productDetailsPresenterProvider;
    public Provider recentOrderItemsViewModelProvider;
    public Provider basketPresenterProvider;
    public Provider startTabViewModelProvider;
    public Provider orderDetailPresenterProvider;
    public Provider authPresenterProvider;
    public Provider onboardingViewModelProvider;
    public Provider passwordResetPresenterProvider;

    // Application- and activity-level bindings that the screens read through this component.
    public final AppComponent2 singletonComponent;
    public final ActivityComponentImpl activityComponent;
    public Provider componentStylerProvider;
    public Provider uiDecoratorProvider;
    public Provider eventBusProvider;
    public Provider storageHelperProvider;
    public Provider resourceHelperProvider;
    public Provider tenantConfigProvider;
    public Provider formatterProvider;
    public Provider credentialUtilsProvider;
    public Provider navigatorProvider;
    // Unlike the other parent-derived names, this provider is created by the constructor itself,
    // so each AppComponent has its own DoubleCheck and its own PaymentMethodsModel.
    public Provider cardProcessorProvider;
    public Provider checkoutHelperProvider;
    public Provider termsLinkStylerProvider;
    public final ActivityComponentImpl appComponent;
    public final AppComponent2 appComponent2;
    public Provider checkinManagerProvider;
}
