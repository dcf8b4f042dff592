/*
 * Sends the stored user's credentials, a profile of the current location and the theme values as
 * one broadcast to receivers in this app, and starts payments with the stored card. loadSettings
 * runs a config refresh, an optional current-user fetch and a layout load side by side, and emits
 * TRUE once all three have finished. refresh sends only when a view is attached, a location is set
 * and a user is stored. submitPayment subscribes at once and keeps the resulting Disposable in
 * disposables.
 */
package app.anchor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.MvpView;
import app.checkin.CheckInController;
import app.checkin.ConfigContext;
import app.checkin.EnterFieldBottomSheetLauncher;
import app.checkin.PaymentTypeResolver;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkin.TopupManager;
import app.checkin.UserSessionService;
import app.checks.Checks;
import app.debug.localization.FunctionConsumer;
import app.modules.TemplatedUiSettings;
import app.modules2.ModuleRepository;
import app.pepper.support.LocationHolder;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDjCredentials;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.users.Extended;
import com.dorvono.peppersdk.model.users.User;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import navigation.AppNavigator;
import app.events.EventBus;

public final class SecretDjPresenter2 extends SecretDjPresenter {
  /**
   * Injected collaborators; the constructor rejects a null for each one before storing it.
   */
  public final StorageHelper storage;
  public final PepperRepository sdk;
  public final EventBus eventBus;
  public final LocationHolder session;
  public final ResourceHelper resourceManager;
  public final TemplatedUiSettings uiSettings;
  public final CheckInController checkinManager;
  public final AppNavigator navigator;
  public final ModuleRepository layoutFetcher;
  public final PaymentTypeResolver paymentModes;
  public final TopupManager topUp;
  public final UserSessionService fcmToken;
  public final TenantConfig configData;
  public final ConfigContext appReview;

  public boolean ready;
  /**
   * refresh() sends nothing while this is null; once it is set, its display name, coordinates, id
   * and one extra value go into the Profile.
   */
  public Location location;

  /**
   * Set once the home screen has asked for an in-app review during this screen setup.
   */
  public boolean reviewRequested;

  /**
   * Work that waits for the user to confirm; run when the confirmation comes back positive.
   */
  public kotlin.jvm.functions.Function0 pendingTask;

  /**
   * The in-app review settings, as appReview; the current-location source, as session.
   */
  public final ConfigContext configContext;
  public final LocationHolder locationHelper;

  /**
   * configContext and locationHelper are given the same objects as appReview and session, so each
   * pair is one shared instance.
   */
  public SecretDjPresenter2(StorageHelper storage, PepperRepository sdk, EventBus eventBus, LocationHolder session, ResourceHelper resourceManager, TemplatedUiSettings uiSettings, CheckInController checkinManager, AppNavigator navigator, ModuleRepository layoutFetcher, PaymentTypeResolver paymentModes, TopupManager topUp, UserSessionService fcmToken, TenantConfig configData, ConfigContext appReview) {
    super();
    Checks.checkNotNullParameter(storage, "storageHelper");
    Checks.checkNotNullParameter(sdk, "sdkHelper");
    Checks.checkNotNullParameter(eventBus, "eventBus");
    Checks.checkNotNullParameter(session, "currentSession");
    Checks.checkNotNullParameter(resourceManager, "resourceManager");
    Checks.checkNotNullParameter(uiSettings, "templatedUiSettings");
    Checks.checkNotNullParameter(checkinManager, "checkinManager");
    Checks.checkNotNullParameter(navigator, "navigationCallback");
    Checks.checkNotNullParameter(layoutFetcher, "layoutFetcher");
    Checks.checkNotNullParameter(paymentModes, "paymentModeManager");
    Checks.checkNotNullParameter(topUp, "topUpManager");
    Checks.checkNotNullParameter(fcmToken, "fcmTokenManager");
    Checks.checkNotNullParameter(configData, "configDataManager");
    Checks.checkNotNullParameter(appReview, "appReviewManager");
    this.storage = storage;
    this.sdk = sdk;
    this.eventBus = eventBus;
    this.session = session;
    this.resourceManager = resourceManager;
    this.uiSettings = uiSettings;
    this.checkinManager = checkinManager;
    this.navigator = navigator;
    this.layoutFetcher = layoutFetcher;
    this.paymentModes = paymentModes;
    this.topUp = topUp;
    this.fcmToken = fcmToken;
    this.configData = configData;
    this.appReview = appReview;
    this.configContext = appReview;
    this.locationHelper = session;
  }

  /**
   * Runs the action on the view now, or as soon as a view is attached.
   */
  public final void dispatch(kotlin.jvm.functions.Function1 action) {
    runWhenAttached(action);
  }

  /**
   * Runs the action on the view now, or as soon as a view is attached.
   */
  public final void runOnView(kotlin.jvm.functions.Function1 action) {
    // Identical to dispatch; both only forward to runWhenAttached.
    runWhenAttached(action);
  }

  @Override
  public final Single loadSettings() {
    // A failed config refresh becomes a completion for any error that Checks.errorFilter accepts,
    // so such a failure does not fail the whole load.
    Completable topup17 = configData.refreshSettings();
    Completable topup16 = topup17.onErrorComplete(Checks.errorFilter);
    Completable currentUser;
    // Only a logged-in user is fetched, and otherwise this branch completes at once; on success
    // the LocationHandler built with 6 receives the user before the value is dropped.
    if (storage.isLoggedIn()) {
      Single topup14 = sdk.fetchCurrentUser(null);
      FunctionConsumer topup15 = new FunctionConsumer(new LocationHandler(this, 6), 16);
      Single topup13 = topup14.doOnSuccess(topup15);
      currentUser = topup13.ignoreElement();
    } else {
      currentUser = Completable.complete();
    }
    // mergeArray subscribes to every source at once and completes when all have completed; the
    // first error to reach it ends the merge and disposes the others.
    Completable topup12 = Completable.mergeArray(new CompletableSource[] { topup16, currentUser });
    // Only the layout result is moved to the main thread before its handler runs.
    Single topup4 = layoutFetcher.loadLayout().observeOn(AndroidSchedulers.mainThread());
    FunctionConsumer topup5 = new FunctionConsumer(new LocationHandler(this, 5), 14);
    Single topup3 = topup4.doOnSuccess(topup5);
    Completable topup2 = topup3.ignoreElement();
    Completable topup = Completable.mergeArray(new CompletableSource[] { topup12, topup2 });
    // The Single emits TRUE and never FALSE, because a failure arrives as an error rather than as
    // a value; the final handler runs on whichever thread finished the merge last.
    Single topup11 = topup.toSingleDefault(Boolean.TRUE);
    LocationHandler topup6 = new LocationHandler(this, 4);
    FunctionConsumer topup8 = new FunctionConsumer(topup6, 15);
    return topup11.doOnSuccess(topup8);
  }

  @Override
  public final void refresh() {
    // Needs both an attached view and a location; otherwise the method returns without sending.
    if (view != null && location != null) {
      Location topup3 = location;
      Checks.checkNotNull(topup3);
      String topup7 = topup3.getDisplayName();
      Location topup4 = location;
      Checks.checkNotNull(topup4);
      double topup2 = topup4.getLatitude();
      Location topup5 = location;
      Checks.checkNotNull(topup5);
      double topup = topup5.getLongitude();
      User topup18 = storage.getUser();
      CheckIn topup19 = storage.getCurrentCheckIn();
      // With no stored user nothing is broadcast; a null check-in only makes the flag false.
      if (topup18 != null) {
        ResourceHelper topup8 = resourceManager;
        int topup12 = R.string.secret_dj_url;
        String topup15 = topup8.getString(topup12);
        int topup13 = R.string.secret_dj_screen_name_prefix;
        String topup16 = topup8.getString(topup13);
        String topup17 = null;
        // Screen name and password stay null when the user has no Extended data.
        if (topup18.getExtended() != null) {
          Extended topup41 = topup18.getExtended();
          Checks.checkNotNull(topup41);
          topup17 = topup41.secretDJScreenname;
        }
        String topup9 = null;
        if (topup18.getExtended() != null) {
          Extended topup42 = topup18.getExtended();
          Checks.checkNotNull(topup42);
          topup9 = topup42.secretDJPassword;
        }
        Location topup10 = location;
        Checks.checkNotNull(topup10);
        String topup11 = topup10.getExtra("secretDjId");
        // Argument order: the two resource strings, then first name, last name, screen name and
        // password.
        SecretDjCredentials topup14 = new SecretDjCredentials(topup15, topup16, topup18.getFirstName(), topup18.getLastName(), topup17, topup9);
        boolean topup20 = false;
        // Example: check-in location id "42" and location id "42" give true, while no check-in
        // gives false; TextUtils.equals also counts two null ids as equal.
        if (topup19 != null) {
          String topup23 = topup19.getLocationId();
          Location topup24 = location;
          Checks.checkNotNull(topup24);
          String topup25 = topup24.getId();
          topup20 = TextUtils.equals(topup23, topup25);
        }
        // Argument order: the location extra, display name, check-in flag, latitude, longitude.
        Profile topup30 = new Profile(topup11, topup7, topup20, topup2, topup);
        TemplatedUiSettings topup121 = uiSettings;
        int topup131 = R.mipmap.alert_background;
        int topup151 = topup121.tintColor;
        int topup161 = topup121.anchorBackgroundColor;
        int topup171 = topup121.anchorBackgroundTint;
        int topup181 = topup121.anchorTextColor;
        int topup182 = topup121.anchorTextTint;
        int topup183 = topup121.primaryActionTextColor;
        int topup184 = topup121.primaryActionBackgroundColor;
        int topup185 = topup121.secondaryColor;
        int topup186 = topup121.primaryActionTextLuminance;
        int topup187 = topup121.disabledTextColor;
        int topup188 = topup121.primaryActionPressedColor;
        int topup189 = topup121.disabledColor;
        int topup190 = topup121.pressedTextLuminance;
        boolean topup191 = topup121.useAlternateStyle;
        // The mipmap id, thirteen int values and the style flag are passed by position, so their
        // order must match the UiSettings constructor.
        UiSettings topup192 = new UiSettings(topup131, topup151, topup161, topup171, topup181, topup182, topup183, topup184, topup185, topup186, topup187, topup188, topup189, topup190, topup191);
        MvpView topup6 = view;
        Checks.checkNotNull(topup6);
        // The view must be an AnchorFragment or this cast throws, and requireContext throws if the
        // fragment is not attached.
        Context topup26 = ((AnchorFragment) (SecretDjView) topup6).requireContext();
        Intent topup31 = new Intent("SECRET_DJ_CREDENTIALS_RESPONSE");
        // setPackage limits delivery to receivers in this app's own package.
        topup31.setPackage(topup26.getPackageName());
        Intent topup32 = topup31.putExtra("EXTRA_CREDENTIALS", topup14);
        Intent topup33 = topup32.putExtra("EXTRA_PROFILE", topup30);
        Intent topup34 = topup33.putExtra("EXTRA_UI_SETTINGS", topup192);
        topup26.sendBroadcast(topup34);
      }
    }
  }

  public final void submitPayment(int id) {
    // A stored payment method is required; checkNotNull fails before any payment starts if none is
    // stored.
    Card topup = storage.getPaymentMethod();
    Checks.checkNotNull(topup);
    String topup2 = topup.getId();
    Completable topup3 = topUp.payWithMethod(id, topup2);
    EnterFieldBottomSheetLauncher topup4 = Checks.completeAction;
    LocationHandler topup6 = new LocationHandler(this, 3);
    FunctionConsumer topup5 = new FunctionConsumer(topup6, 17);
    // Completion goes to Checks.completeAction and errors go to the LocationHandler built with 3;
    // the payment starts here, not when some caller subscribes.
    Disposable topup7 = topup3.subscribe(topup4, topup5);
    Checks.checkNotNullExpressionValue(topup7, "subscribe(...)");
    // Kept in disposables alongside the presenter's other subscriptions.
    disposables.add(topup7);
  }

  /** Nothing of this screen outlives the process, so there is no state to restore. */
  @Override
  public final void restoreState(android.os.Bundle state) {
  }
}
